/*
 * Builds one HTTP call, sends it through a shared OkHttp client and reports the outcome to a
 * ResponseListener. Callers fill the public fields and then call execute, which runs buildRequest
 * and enqueues the call with this object as its OkHttp callback. buildRequest adds device query
 * parameters, auth and signature headers, the method and body, and then the caller's headers.
 * onResponse and onFailure turn results into listener calls, and every error goes through
 * reportError with a numeric code.
 */
package app.network.request;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.RegionInfoData;

import app.account.auth.AppState;
import app.account.auth.AuthManager;
import app.config.DefaultConfig;
import app.config.TestConfig;
import app.config.UserConfig;

import java.io.IOException;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiRequest implements Callback {

    /**
     * Target URL and method. If this is null, or its builder is null, buildRequest reports 880000
     * and returns null.
     */
    public final RequestUrl urlBuilder;
    /**
     * Extra headers, added after all built-in ones. addHeader appends, so a repeated name gets a
     * second value instead of replacing the first.
     */
    public Map<String, String> headers;
    /**
     * Multipart body sent with POST and DELETE; GET ignores it.
     */
    public MultipartBody.Builder requestBuilder;
    /**
     * Receives every success and error; while it is null, results and errors are dropped.
     */
    public ResponseListener listener;
    /**
     * Declared volatile so the double-checked lock in getClient publishes a fully built client.
     */
    public static volatile OkHttpClient sharedClient;
    /**
     * When true, buildRequest adds the device query parameters plus the Accept and id-token
     * headers.
     */
    public boolean useDeviceInfo = true;
    /**
     * When true, buildRequest adds the x-* version headers and the x-sign hash.
     */
    public boolean useSignature = true;
    /**
     * Captured once in the constructor and sent both as x-t and inside the hash, so executing this
     * instance again resends the same time.
     */
    public long timestamp;


    /**
     * Lazily creates one client for all requests, with 20-second connect, write and read timeouts.
     */
    public static OkHttpClient getClient() {
        if (sharedClient == null) {
            synchronized (ApiRequest.class) {
                if (sharedClient == null) { //如果线程A判空，B进不来
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(20L, TimeUnit.SECONDS);
                    builder.writeTimeout(20L, TimeUnit.SECONDS);
                    builder.readTimeout(20L, TimeUnit.SECONDS);
                    sharedClient = builder.build();
                }
            }
        }
        return sharedClient;
    }

    public ApiRequest(@Nullable RequestUrl urlBuilder) {
        this.urlBuilder = urlBuilder;
        timestamp = System.currentTimeMillis();
    }

    /**
     * OkHttp calls this when the call fails at the network level; it is reported as 880008 with
     * the exception message.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        e.printStackTrace();
        reportError(880008, e.getMessage());
    }

    /**
     * The checks run in order. A missing body and an empty body both give 880009, even for a
     * non-2xx status. Only after that does a non-2xx status report its HTTP code, with the body
     * text in the message.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                reportError(880009, "response.body() Null");
                return;
            }

            // string() reads and consumes the body, so it is read once here and passed on. A read
            // failure lands in the catch as 880010.
            String responseBody = body.string();
            if (TextUtils.isEmpty(responseBody)) {
                reportError(880009, "response.body().string() null");
                return;
            }

            if (!response.isSuccessful()) {
                reportError(response.code(), "Response not successful,body=" + responseBody);
                return;
            }

            if (listener != null) {
                listener.onSuccess(call, response, responseBody);
            }

        } catch (IOException e) {
            reportError(880010, e.getMessage());
        }
    }

    public final RequestBody buildBody() {
        // Without requestBuilder, POST and DELETE fall back to an empty FormBody.
        return requestBuilder != null
                ? requestBuilder.build()
                : new FormBody.Builder().build();
    }

    /**
     * A null request means buildRequest has already reported 880000. Failures while creating or
     * enqueuing the call are reported as 880011, and otherwise the result arrives later through
     * onResponse or onFailure.
     */
    public void execute() {
        final Request request = buildRequest();
        if (request == null) return;

        Call call = null;
        try {
            call = getClient().newCall(request);
        } catch (Throwable t) {
            t.printStackTrace();
            reportError(880011, t.getMessage());
            return;
        }

        try {
            call.enqueue(this);
        } catch (Throwable t) {
            t.printStackTrace();
            reportError(880011, t.getMessage());
        }
    }

    public final Request buildRequest() {
        final Request.Builder builder = new Request.Builder();
        if (useDeviceInfo) {
            RequestUrl url = this.urlBuilder;
            String brand = Build.BRAND;
            HttpUrl.Builder httpUrlBuilder = url.urlBuilder;
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("device_brand", brand);
            }
            String model = Build.MODEL;
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("device_model", model);
            }
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("pkg_name", "app.iproxy.free.vpn.proxy.privacy.keeper");
            }
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("device_type", "0");
            }
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("app_ver", "1.0.6");
            }
            // Sends ut=1 when the user level is 0 and ut=0 otherwise; addQueryParam does its own
            // null check.
            url.addQueryParam("ut", UserConfig.getLevel() == 0 ? 1 : 0);
            String appVersionCode = String.valueOf(52);
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("app_ver_code", appVersionCode);
            }
            // whole hours of the raw time zone offset, with sign
            int offsetHours = TimeZone.getDefault().getRawOffset() / 60000 / 60;
            // For +5:30 the raw offset is 19800000 ms, which is 330 minutes and 5 hours, giving
            // "+5". For -3:30, integer division truncates -210 minutes to -3, giving "-3". The raw
            // offset excludes daylight saving.
            StringBuilder tzBuilder = new StringBuilder();
            if (offsetHours >= 0) {
                tzBuilder.append("+");
            } else {
                tzBuilder.append("-");
                offsetHours = -offsetHours;
            }
            tzBuilder.append(offsetHours);
            String timeZone = tzBuilder.toString();
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("tz", timeZone);
            }
            // app_env is "debug" when TestConfig's "b" flag is set and "release" otherwise.
            boolean isDebug = TestConfig.Holder.instance.getBoolean("b", false);
            String appEnv = isDebug ? "debug" : "release";
            if (httpUrlBuilder != null) {
                httpUrlBuilder.addQueryParameter("app_env", appEnv);
            }
            // bl is added only when region info exists and has a non-empty country code.
            RegionInfoData regionInfo = DefaultConfig.getRegionInfo();
            if (regionInfo != null && !TextUtils.isEmpty(regionInfo.getCountryCode())) {
                String country = regionInfo.getCountryCode();
                if (httpUrlBuilder != null) {
                    httpUrlBuilder.addQueryParameter("bl", country);
                }
            }
            // Both headers sit inside the device-info block, so turning useDeviceInfo off also
            // drops the id token.
            builder.addHeader("Accept", "application/json");
            String idToken = AuthManager.instance.getSavedIdToken();
            if (!TextUtils.isEmpty(idToken)) {
                builder.addHeader("X-Fb-Authorization", idToken);
            }
        }

        String sign;
        if (useSignature) {
            builder.addHeader("x-pkg", "app.iproxy.free.vpn.proxy.privacy.keeper");
            builder.addHeader("x-app-ver", "1.0.6");
            String versionCode = String.valueOf(52);
            builder.addHeader("x-app-ver-code", versionCode);
            String timeText = String.valueOf(timestamp);
            builder.addHeader("x-t", timeText);
            try {
                // The hash is MD5 over the package name, a fixed string, the version name and
                // timeText, concatenated in that order. Because timeText also goes out as x-t, the
                // receiver can recompute it. If hashing throws, x-sign is left out but the other
                // headers stay.
                sign = AppState.md5("app.iproxy.free.vpn.proxy.privacy.keeper" + ("YOUR_SIGN_SECRET" + ("1.0.6" + timeText)));
            } catch (Exception e) {
                e.printStackTrace();
                sign = null;
            }
            if (sign != null) {
                builder.addHeader("x-sign", sign);
            }
        }

        final HttpUrl finalUrl;
        boolean urlError = false;
        final RequestUrl requestUrl = this.urlBuilder;
        {
            finalUrl = requestUrl == null ? null
                    : (requestUrl.urlBuilder == null ? null : requestUrl.urlBuilder.build());
            if (finalUrl != null) {
                builder.url(finalUrl);
                // Any other method string keeps Request.Builder's default GET.
                switch (requestUrl.method) {
                    case "POST":
                        builder.method("POST", buildBody());
                        break;
                    case "DELETE":
                        builder.method("DELETE", buildBody());
                        break;
                    case "GET":
                        builder.method("GET", null);
                        break;
                }
                urlError = false;
            } else {
                urlError = true;
            }
        }
        if (urlError) {
            reportError(880000, "url null");
            return null;
        }

        // Caller headers come last, after every built-in header.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                builder.addHeader(key, value);
            }
        }

        return builder.build();
    }

    public final void reportError(int code, @Nullable String msg) {
        if (listener != null) {
            listener.onFailure(code, msg);
        }
    }
}
