/*
 * Static helpers for the app's networking and VPN setup. The central path is buildConfigByType,
 * which turns a VmessBean into core configuration JSON: it parses an asset template into a
 * CoreConfig, fills the first outbound through applyOutbound and buildStreamSettings, and
 * pretty-prints the result. It then pulls a server string back out with extractOutboundLink and
 * extractDomainPort and stores it in VpnCoreStore. Other helpers build API requests under the
 * server URL's "api" segment, send broadcasts limited to the app's own package, and decode UTF-8
 * using a static cursor that decodeUtf8 and readContinuationByte share. The rest are fragment
 * lookups, unit conversions and small collection and string utilities.
 */
package app.network.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.belvetec.ang.bean.config.ang.AngConfig;
import com.belvetec.ang.bean.config.ang.VmessBean;
import com.belvetec.ang.bean.config.core.CoreConfig;
import com.belvetec.ang.bean.config.core.dns.DnsBean;
import com.belvetec.ang.bean.config.core.inbound.InboundBean;
import com.belvetec.ang.bean.config.core.outbound.OutboundBean;
import com.belvetec.ang.bean.config.core.outbound.out_settings.OutSettingsBean;
import com.belvetec.ang.bean.config.core.outbound.out_settings.ServersBean;
import com.belvetec.ang.bean.config.core.outbound.out_settings.vnext.UsersBean;
import com.belvetec.ang.bean.config.core.outbound.out_settings.vnext.VnextBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.HttpsettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.StreamSettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.TlssettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.kcpsettings.KcpsettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.quicksetting.QuicsettingBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.tcpsettings.HeaderBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.tcpsettings.TcpsettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.wssettings.HeadersBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.wssettings.WssettingsBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import app.account.auth.AppHelper;
import app.account.auth.AppState;
import app.account.auth.AppUtils;
import app.callback2.RewardCallback;
import app.callback2.UserInfoCallback;
import app.config.DefaultConfig;
import app.vpn.core.ConnectResult;
import app.vpn.core.VpnCoreStore;

import io.socket.client.On;
import io.socket.emitter.Emitter;
import io.socket.utf8.UTF8;
import io.socket.utf8.UTF8Exception;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.TestConfig;
import okhttp3.HttpUrl;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no instance state; every member is static, so the fields below are shared by all callers
 * in the process.
 */
public class CommonUtils {

    /**
     * Input of the UTF-8 decoder, one int per input char; decodeUtf8 fills it and
     * readContinuationByte reads it.
     */
    public static int[] utf8Bytes;

    /**
     * Number of entries in utf8Bytes, used as the decoder's end bound.
     */
    public static int utf8ByteLength;

    /**
     * Read cursor into utf8Bytes, advanced by both decodeUtf8 and readContinuationByte, so decode
     * calls must not overlap.
     */
    public static int utf8ByteIndex;

    /**
     * Lazily parsed request template, filled on first use by getRequestObj and reused afterwards.
     */
    public static JsonObject requestObj;

    public static AngConfig angConfig;

    /**
     * Registers the listener for the event on the emitter through On.on and returns the handle
     * that call produces.
     */
    public static On.Handle on(Emitter emitter, String event, Emitter.Listener listener) {
        return On.on(emitter, event, listener);
    }

    /**
     * Decodes a form-encoded string as UTF-8, so "+" becomes a space and "%2F" becomes "/"; a
     * malformed escape makes URLDecoder throw IllegalArgumentException.
     */
    public static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this is wrapped unchecked rather
            // than declared.
            throw new RuntimeException(e);
        }
    }

    /**
     * Strips any CIDR suffix, port or brackets from the address, then tests what remains against a
     * pattern; null, empty or unparsable input returns false.
     */
    public static boolean isValidIp(String address) {
        try {
            if (!TextUtils.isEmpty(address)) {
                if (address.indexOf("/") > 0) {
                    String[] parts = address.split("/");
                    if (parts.length == 2) {
                        // A non-numeric suffix such as "/abc" throws NumberFormatException here,
                        // which the catch below turns into false.
                        int mask = Integer.parseInt(parts[1]);
                        if (mask > 0) {
                            address = parts[0];
                        }
                    }
                }
                if (address.startsWith("") && address.contains(".")) {
                    address = address.substring(7);
                } else if (address.startsWith("") && address.contains(".")) {
                    address = address.substring(8).replace("]", "");
                }
                String[] octets = address.split("\\.");
                // Exactly four dot-separated parts is treated as the dotted form; a port can only
                // sit after the last part.
                if (octets.length == 4) {
                    int index = octets[3].indexOf(":");
                    if (index > 0) {
                        address = address.substring(0, address.indexOf(":"));
                    }
                    return address.matches("");
                } else {
                    // Other forms may arrive bracketed, as in "[::1]", and the brackets are
                    // removed so "::1" is what gets matched.
                    if (address.indexOf("[") == 0 && address.lastIndexOf("]") > 0) {
                        address = address.substring(1);
                        address = address.substring(0, address.lastIndexOf("]"));
                    }
                    return address.matches("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Type 1 is reported at most once per day: if the timestamp stored under "y" falls on the same
     * day as now, nothing is sent.
     */
    public static void reportAwardEvent(int type) {
        long now = System.currentTimeMillis();
        if (type == 1 && UiUtils.isSameDay(DefaultConfig.Holder.instance.getLong("y", 0L), now)) {
            return;
        }
        // Builds a POST to the server's "api/awards" path with the type as a query parameter;
        // RewardCallback receives the type and the same timestamp used in the same-day check.
        RequestUrl requestUrl = buildApiRequest();
        if (requestUrl.urlBuilder != null) {
            requestUrl.urlBuilder.addPathSegment("awards");
        }
        requestUrl.addQueryParam("type", type);
        requestUrl.method = "POST";
        ApiRequest apiRequest = new ApiRequest(requestUrl);
        apiRequest.listener = new RewardCallback(type, now);
        apiRequest.execute();
    }

    /**
     * Only GET and HEAD are excluded and the comparison is case-sensitive, so "get" counts as
     * allowing a body; a null method throws NullPointerException.
     */
    public static boolean methodAllowsBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /**
     * Splits the string into Unicode code points, stepping over surrogate pairs; "a😀" has length 3
     * but yields two entries, 0x61 and 0x1F600.
     */
    public static int[] toCodePoints(String val) {
        int len = val.length();
        int[] codePoints = new int[val.codePointCount(0, len)];
        // i walks UTF-16 units while index walks the output, so the two differ by one after each
        // supplementary character.
        for (int i = 0, index = 0; i < len; index++) {
            int codePoint = val.codePointAt(i);
            codePoints[index] = codePoint;
            i += Character.charCount(codePoint);
        }
        return codePoints;
    }

    /**
     * Percent-encodes as UTF-8, then rewrites URLEncoder's form output to path-style: "+" becomes
     * "%20", and "!", "'", "(" and ")" are put back unescaped, so "a b!" gives "a%20b!".
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("", "~");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends an activity-action broadcast that carries msgID under "ad" and 0 under "af".
     */
    public static void broadcastActivity(int msgID) {
        Intent intent = createActivityIntent(msgID);
        intent.putExtra("af", 0);
        broadcastIntent(intent);
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, double dp) {
        float scaleDensity = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scaleDensity + 0.5);
    }

    /**
     * Unlike dpToPx, the cast truncates, so 10 dip at density 2.75 gives 27.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Every API call starts from the configured server URL plus an "api" segment; callers append
     * their own segments after it. HttpUrl.get throws IllegalArgumentException if the server URL
     * does not parse.
     */
    public static RequestUrl buildApiRequest() {
        RequestUrl requestUrl = new RequestUrl();
        requestUrl.urlBuilder = HttpUrl.get(TestConfig.getServerUrl()).newBuilder();
        if (requestUrl.urlBuilder != null) {
            requestUrl.urlBuilder.addPathSegment("api");
        }
        return requestUrl;
    }

    /**
     * Broadcasts the service action with message id 14, restricted to the app's package by
     * createIntent.
     */
    public static void sendServiceIntent() {
        Intent intent = createIntent("app.iproxy.free.vpn.proxy.privacy.keeper.action.service", 14);
        intent.putExtra("", (String) null);
        broadcastIntent(intent);
    }

    /**
     * Moves configs older than version 2 to the version-2 layout; it returns 0 when there is
     * nothing to do or the update succeeds, and -1 on any exception.
     */
    public static int normalizeVmessPath(VmessBean vmess) {
        try {
            // Version 2 is the target, so such beans pass through unchanged and the method is safe
            // to call repeatedly.
            if (vmess.getConfigVersion() == 2) {
                return 0;
            }
            String network = vmess.getNetwork();
            int hashCode = network.hashCode();
            // configs before version 2 keep "path;host" in the request host for these networks
            boolean hostHoldsPath = (hashCode == 3804 && network.equals(""))
                    || (hashCode == 3274 && network.equals(""));
            if (hostHoldsPath) {
                String request = "", path = "";
                // A host of "/p;example.com" gives path "/p" and request host "example.com"; with
                // no ";" the whole value becomes the path and the request host is cleared.
                String[] hostParts = vmess.getRequestHost().split(";");
                if (hostParts.length > 0) {
                    path = hostParts[0].trim();
                }
                if (hostParts.length > 1) {
                    path = hostParts[0].trim();
                    request = hostParts[1].trim();
                }
                vmess.setPath(path);
                vmess.setRequestHost(request);
            }
            // Set only after the split succeeds, so a failing bean keeps its old version and is
            // tried again on the next call.
            vmess.setConfigVersion(2);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Does not build a config: it reads a string previously stored in VpnCoreStore under a key
     * built from the bean's guid and reports success even when the stored value is empty.
     */
    public static ConnectResult encryptGuid(VmessBean vmess) {
        ConnectResult result = new ConnectResult(false, "", null);
        try {
            String guid = vmess.getGuid();
            String key = "" + guid;
            String vmessStr = VpnCoreStore.instance.getString(key, "");
            result.success = true;
            result.message = vmessStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Dispatches on config type: 0 and 3 build from the core template, 1 from the shadowsocks
     * template, 2 reads a stored string; any other type leaves the failed default result.
     */
    public static ConnectResult buildConfigByType(VmessBean vmess) {
        ConnectResult result = new ConnectResult(false, "", null);
        try {
            if (vmess.getConfigType() == 0) {
                result = buildCoreConfig(vmess);
            } else if (vmess.getConfigType() == 1) {
                result = buildShadowsocksConfig(vmess);
            } else if (vmess.getConfigType() == 2) {
                result = encryptGuid(vmess);
            } else if (vmess.getConfigType() == 3) {
                result = buildCoreConfig(vmess);
            }
            // The server string is taken from the finished JSON so all config types store it the
            // same way; when none can be found the stored value is left as it was.
            String outboundLink = extractOutboundLink(result.message);
            if (!TextUtils.isEmpty(outboundLink)) {
                VpnCoreStore.instance.putString("", outboundLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * GET request to "api/user_info"; UserInfoCallback handles the response.
     */
    public static void requestUserInfo() {
        RequestUrl requestUrl = buildApiRequest();
        if (requestUrl.urlBuilder != null) {
            requestUrl.urlBuilder.addPathSegment("user_info");
        }
        requestUrl.method = "GET";
        ApiRequest apiRequest = new ApiRequest(requestUrl);
        apiRequest.listener = new UserInfoCallback();
        apiRequest.execute();
    }

    /**
     * Parses the asset template, rewrites the inbounds, fills the first outbound from the bean,
     * sets DNS and serializes the result; a missing or empty template, or any exception, returns
     * the unsuccessful default.
     */
    public static ConnectResult buildCoreConfig(VmessBean vmess) {
        ConnectResult result = new ConnectResult(false, "", null);
        try {
            String vmessConfig = AppHelper.readAssetText("v2ray_config.json");
            if (TextUtils.isEmpty(vmessConfig)) {
                return result;
            }
            Gson converter = new Gson();
            CoreConfig coreConfig = converter.fromJson(vmessConfig, CoreConfig.class);
            if (coreConfig == null) {
                return result;
            }
            // Inbound edits are guarded on their own so a template with no inbounds still yields a
            // config instead of failing the whole build.
            try {
                ArrayList<InboundBean> arrayList = coreConfig.getInbounds();
                for (InboundBean bean : arrayList){
                    bean.setListen("");
                }
                // Only the first inbound gets the fixed local port 10808; later inbounds keep
                // their template ports.
                arrayList.get(0).setPort(10808);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike buildShadowsocksConfig, the boolean result is ignored, so an outbound that
            // could not be filled still produces a successful config.
            applyOutbound(vmess, coreConfig);
            DnsBean dnsBean = new DnsBean();
            dnsBean.setServers(Collections.singletonList("8.8.8.8"));
            coreConfig.setDns(dnsBean);
            GsonBuilder writerBuilder = new GsonBuilder();
            writerBuilder.setPrettyPrinting();
            final String data = writerBuilder.create().toJson(coreConfig);
            result.success = true;
            result.message = data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Joins url-encoded key=value pairs with "&" in the map's iteration order; {q: "a b", n: "1"}
     * in that order gives "q=a%20b&n=1". A null key or value makes URLEncoder throw
     * NullPointerException.
     */
    public static String buildQuery(Map<String, String> params) {
        StringBuilder postData = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (postData.length() > 0) {
                postData.append("&");
            }
            postData.append(urlEncode(param.getKey()));
            postData.append("=");
            postData.append(urlEncode(param.getValue()));
        }
        return postData.toString();
    }

    /**
     * Inverse of an sp-to-px conversion, rounded: 42 px at scaled density 3.0 is 14.0 + 0.5,
     * giving 14.
     */
    public static int pxToSp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * Interpolates each ARGB channel on its own; ratio 0 returns colorA's channels and 1 returns
     * colorB's.
     */
    public static int blendColors(float ratio, int colorA, int colorB) {
        final int startA = (colorA >> 24) & 0xff;
        final int startR = (colorA >> 16) & 0xff;
        final int startG = (colorA >> 8) & 0xff;
        final int startB = colorA & 0xff;

        final int endA = (colorB >> 24) & 0xff;
        final int endR = (colorB >> 16) & 0xff;
        final int endG = (colorB >> 8) & 0xff;
        final int endB = colorB & 0xff;

        // With ratio 0.5, 0xFF000000 and 0xFFFFFFFF give red 0 + (int)(0.5 * 255) = 127 per colour
        // channel, so the result is 0xFF7F7F7F.
        return ((startA + (int) (ratio * (endA - startA))) << 24)
                | ((startR + (int) (ratio * (endR - startR))) << 16)
                | ((startG + (int) (ratio * (endG - startG))) << 8)
                | ((startB + (int) (ratio * (endB - startB))));
    }

    /**
     * Parsed once from the asset and cached in requestObj; buildStreamSettings deep-copies it
     * before editing, so the cached template must not be changed in place.
     */
    public static JsonObject getRequestObj() {
        if (requestObj == null) {
            requestObj = new Gson().fromJson(AppHelper.readAssetText("request_obj.json"), JsonObject.class);
        }
        return requestObj;
    }

    /**
     * Same pipeline as buildCoreConfig with the shadowsocks template, but it leaves inbounds and
     * DNS as the template has them and fails if applyOutbound fails.
     */
    public static ConnectResult buildShadowsocksConfig(VmessBean vmess) {
        ConnectResult result = new ConnectResult(false, "", null);
        try {
            String vmessConfig = AppHelper.readAssetText("ss_config.json");
            if (TextUtils.isEmpty(vmessConfig)) {
                return result;
            }
            Gson converter = new Gson();
            CoreConfig coreConfig = converter.fromJson(vmessConfig, CoreConfig.class);
            if (coreConfig == null) {
                return result;
            }
            if (!applyOutbound(vmess, coreConfig)) {
                return result;
            }
            GsonBuilder writerBuilder = new GsonBuilder();
            writerBuilder.setPrettyPrinting();
            final String data = writerBuilder.create().toJson(coreConfig);
            result.success = true;
            result.message = data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Difference of a and b modulo divisor, always in [0, divisor) for a positive divisor:
     * diffModulo(1, 3, 4) gives floorMod(1 - 3, 4) = 2.
     */
    public static final int diffModulo(int a, int b, int divisor) {
        return floorMod(floorMod(a, divisor) - floorMod(b, divisor), divisor);
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is shifted up: -7 % 3 = -1,
     * giving 3 - 1 = 2. A divisor of 0 throws ArithmeticException.
     */
    public static final int floorMod(int a, int divisor) {
        int mod = a % divisor;
        return mod >= 0 ? mod : (divisor + mod);
    }

    /**
     * Lists of size 0 or 1 are already sorted, so Collections.sort is skipped for them.
     */
    public static final <T extends Comparable<? super T>> void sort(List<T> list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    /**
     * Returns obj unchanged so it can be used inline; null throws a NullPointerException with no
     * message.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    /**
     * Treats each char of the input as one byte (only its low 8 bits are kept, so U+0141 reads as
     * 0x41) and decodes those bytes as UTF-8 into a String. In strict mode a surrogate code point
     * throws; otherwise it becomes U+FFFD.
     */
    public static String decodeUtf8(String string, UTF8.Options options) throws UTF8Exception {
        boolean strict = options.strict;
        // Resets the shared cursor for this input; readContinuationByte advances the same index
        // while a multi-byte sequence is read.
        utf8Bytes = toCodePoints(string);
        utf8ByteLength = utf8Bytes.length;
        utf8ByteIndex = 0;
        ArrayList<Integer> byteArrayList = new ArrayList<>();
        while (true) {
            int codePoint;
            if (utf8ByteIndex <= utf8ByteLength) {
                if (utf8ByteIndex == utf8ByteLength) {
                    // Reaching the end yields the sentinel -1, which ends the loop below.
                    codePoint = -1;
                } else {
                    codePoint = utf8Bytes[utf8ByteIndex] & 255;
                    ++utf8ByteIndex;
                    if ((codePoint & 128) != 0) {
                        int leadBits;
                        if ((codePoint & 224) == 192) {
                            leadBits = codePoint & 31;
                            codePoint = readContinuationByte();
                            codePoint = leadBits << 6 | codePoint;
                            // Values below 128 fit in one byte, so a two-byte encoding of them is
                            // an overlong form and is rejected.
                            if (codePoint < 128) {
                                throw new UTF8Exception("Invalid continuation byte");
                            }
                        } else {
                            if ((codePoint & 240) == 224) {
                                leadBits = codePoint & 15;
                                // Three-byte lead 1110xxxx contributes 4 bits at shift 12, and the
                                // two continuations add 6 bits each; results below 2048 are
                                // overlong.
                                codePoint = readContinuationByte() << 6 | leadBits << 12;
                                codePoint |= readContinuationByte();
                                if (codePoint < 2048) {
                                    throw new UTF8Exception("Invalid continuation byte");
                                }
                                if (!isScalarValue(codePoint, strict)) {
                                    codePoint = 65533;
                                }
                            } else {
                                // Anything left that is not a four-byte lead 11110xxx, including a
                                // stray continuation byte 10xxxxxx in lead position, is rejected.
                                if ((codePoint & 248) != 240) {
                                    throw new UTF8Exception("Invalid continuation byte");
                                }
                                leadBits = codePoint & 7;
                                codePoint = readContinuationByte() << 12 | leadBits << 18;
                                codePoint |= readContinuationByte() << 6;
                                codePoint |= readContinuationByte();
                                // Four-byte results must lie between 0x10000 and 0x10FFFF; smaller
                                // ones are overlong and larger ones are beyond Unicode.
                                if (codePoint < 65536 || codePoint > 1114111) {
                                    throw new UTF8Exception("Invalid continuation byte");
                                }
                            }
                        }
                    }
                }
            } else {
                throw new UTF8Exception("Invalid byte index");
            }
            if (codePoint == -1) {
                break;
            }
            byteArrayList.add(codePoint);
        }
        int[] codePoints = new int[byteArrayList.size()];
        for (int i = 0; i < codePoints.length; i++) {
            codePoints[i] = byteArrayList.get(i);
        }
        // appendCodePoint writes supplementary code points as surrogate pairs, so the String can
        // be longer than the code point count.
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < codePoints.length; index++) {
            builder.appendCodePoint(codePoints[index]);
        }
        return builder.toString();
    }

    /**
     * Immutable one-element list; set and add throw UnsupportedOperationException.
     */
    public static final <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Fixed-size list backed by arr, so set writes through to the array and add or remove throw.
     */
    public static final <T> List<T> asList(T[] arr) {
        return Arrays.asList(arr);
    }

    /**
     * Gives the size when it can be read directly; any other Iterable returns defaultSize without
     * being iterated.
     */
    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> collection, int defaultSize) {
        return collection instanceof Collection ? ((Collection) collection).size() : defaultSize;
    }

    /**
     * Builds one UTF-8 continuation byte, 10 followed by the six bits at shift, as a char; for
     * 0xE9 at shift 0 this is 0x29 | 0x80 = 0xA9.
     */
    public static char[] encodeContinuation(int codePoint, int shift) {
        return Character.toChars(codePoint >> shift & 63 | 128);
    }

    /**
     * Gives the encoded path plus "?query" when a query exists, e.g. "/api/awards?type=1"; the
     * scheme and host are left out.
     */
    public static String buildUrlString(HttpUrl uri) {
        String result = uri.encodedPath();
        String query = uri.encodedQuery();
        if (query != null) {
            result = result + "?" + query;
        }
        return result;
    }

    /**
     * Scans the added fragments from last to first and returns the most recent one whose runtime
     * class name equals cls's, so subclasses of cls do not match. A null manager or no match
     * returns null.
     */
    public static <T extends me.yokeyword.fragmentation.ISupportFragment> T findFragmentByClass(FragmentManager fragmentManager, Class<T> cls) {
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            int index = fragments.size();
            while (--index >= 0) {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof me.yokeyword.fragmentation.ISupportFragment && fragment.getClass().getName().equals(cls.getName())) {
                    return cls.cast(fragment);
                }
            }
        }
        return null;
    }

    /**
     * Walks the back stack from the top and looks each entry's fragment up by tag, so it only
     * finds fragments whose tag equals their back stack entry's name.
     */
    public static me.yokeyword.fragmentation.ISupportFragment findTopFragment(FragmentManager fragmentManager) {
        int index = fragmentManager.getBackStackEntryCount();
        while (--index >= 0) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(index);
            Fragment fragment = fragmentManager.findFragmentByTag(backStackEntry.getName());
            if (fragment instanceof me.yokeyword.fragmentation.ISupportFragment) {
                return (me.yokeyword.fragmentation.ISupportFragment) fragment;
            }
        }
        return null;

    }

    /**
     * Descends from the last added fragment that is resumed and not hidden into its child manager,
     * recursively, and returns the deepest such fragment. If none qualifies at a level, the
     * fragment passed in is returned, which is null on a top-level call with null.
     */
    public static me.yokeyword.fragmentation.ISupportFragment findResumedFragment(FragmentManager fragmentManager, me.yokeyword.fragmentation.ISupportFragment srcFragment) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        int index = fragmentList.size();
        while (--index >= 0) {
            Fragment fragment = fragmentList.get(index);
            if (fragment instanceof me.yokeyword.fragmentation.ISupportFragment) {
                if (!fragment.isResumed()) continue;
                if (fragment.isHidden()) continue;
                return findResumedFragment(fragment.getChildFragmentManager(), (me.yokeyword.fragmentation.ISupportFragment) fragment);
            }
        }
        return srcFragment;
    }

    /**
     * A single input array is returned as the same array object rather than a copy; two or more
     * are copied in order into one new array.
     */
    public static byte[] concatByteArrays(byte[][] arrays) {
        int resultLength = 0;
        for (byte[] array : arrays) {
            resultLength += array.length;
        }
        byte[] result;
        if (arrays.length == 0) {
            result = new byte[0];
        } else if (arrays.length == 1) {
            result = arrays[0];
        } else {
            // The buffer is sized to the summed lengths, so put never overflows and array()
            // returns exactly the joined bytes.
            ByteBuffer resultBuffer = ByteBuffer.allocate(resultLength);
            for (byte[] array : arrays) {
                resultBuffer.put(array);
            }
            result = resultBuffer.array();
        }
        return result;
    }

    /**
     * Null second returns first as given, even if null; null first returns a copy of second;
     * otherwise ["a"] and ["b", "c"] give ["a", "b", "c"].
     */
    public static String[] concatArrays(@Nullable String[] first, @Nullable String[] second) {
        if (second == null) {
            return first;
        }
        List<String> secondList = Arrays.asList(second);
        if (secondList != null) {
            if (first != null) {
                List<String> resultList = new ArrayList<>(Arrays.asList(first));
                resultList.addAll(secondList);
                first = resultList.toArray(new String[resultList.size()]);
            } else {
                first = secondList.toArray(new String[secondList.size()]);
            }
        }
        return first;
    }

    /**
     * Broadcast intent with the activity action and the message id under "ad".
     */
    public static Intent createActivityIntent(int msgId) {
        return createIntent("app.iproxy.free.vpn.proxy.privacy.keeper.action.activity", msgId);
    }

    /**
     * An empty first clause returns the second as given, an empty second returns the first, and
     * only when both are present are they combined into one AND clause.
     */
    public static String appendWhereClause(@Nullable String firstWhere, @Nullable String secondWhere) {
        String where = secondWhere;
        if (!TextUtils.isEmpty(firstWhere)) {
            if (TextUtils.isEmpty(secondWhere)) {
                return firstWhere;
            }
            where = "" + firstWhere + ") AND (" + secondWhere + ")";
        }
        return where;
    }

    /**
     * setPackage limits delivery to receivers in the app's own package; the message id always
     * travels under the "ad" extra.
     */
    public static Intent createIntent(String action, int msgId) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage("app.iproxy.free.vpn.proxy.privacy.keeper");
        intent.putExtra("ad", msgId);
        return intent;
    }

    /**
     * Broadcast intent with the MSG action and the message id under "ad".
     */
    public static Intent createMessageIntent(int msgId) {
        return createIntent("app.iproxy.free.vpn.proxy.privacy.keeper.action.MSG", msgId);
    }

    /**
     * Reads the next input byte, requires its top two bits to be 10, and returns the low six bits;
     * 0xA9 gives 0x29.
     */
    public static int readContinuationByte() throws UTF8Exception {
        if (utf8ByteIndex >= utf8ByteLength) {
            throw new UTF8Exception("Invalid byte index");
        }
        int continuationByte = utf8Bytes[utf8ByteIndex] & 255;
        // The cursor advances before validation, so after a failure it points past the bad byte.
        ++utf8ByteIndex;
        if ((continuationByte & 192) == 128) {
            return continuationByte & 63;
        }
        throw new UTF8Exception("Invalid continuation byte");
    }

    /**
     * Looks for a server string in the "outbound" object, then each "outbounds" entry, then each
     * "outboundDetour" entry, and returns the first non-empty one. Input that is not valid JSON,
     * or finds nothing, gives "".
     */
    public static String extractOutboundLink(String config) {
        try {
            JSONObject json = new JSONObject(config);
            if (json.has("outbound")) {
                String domainPort = extractDomainPort(json.optJSONObject("outbound"));
                if (!TextUtils.isEmpty(domainPort)) {
                    return domainPort;
                }
            }
            if (json.has("outbounds")) {
                for (int i = 0; i < json.optJSONArray("outbounds").length(); i++) {
                    String domainPort = extractDomainPort(json.optJSONArray("outbounds").getJSONObject(i));
                    if (!TextUtils.isEmpty(domainPort)) {
                        return domainPort;
                    }
                }
            }
            if (json.has("outboundDetour")) {
                for (int i = 0; i < json.optJSONArray("outboundDetour").length(); i++) {
                    String domainPort = extractDomainPort(json.optJSONArray("outboundDetour").getJSONObject(i));
                    if (!TextUtils.isEmpty(domainPort)) {
                        return domainPort;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Like requireNonNull but the NullPointerException carries msg.
     */
    public static <T> T requireNonNullWithMessage(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        } else {
            return obj;
        }
    }

    /**
     * Collections use their own contains; any other Iterable is scanned with Objects.equals, so a
     * null element matches a null item.
     */
    public static final <T> boolean containsElement(Iterable<? extends T> iterable, T element) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        int index;
        if (iterable instanceof List) {
            index = ((List) iterable).indexOf(element);
        } else {
            index = -1;
            int position = 0;
            for (T item : iterable) {
                // position wraps negative only after more than Integer.MAX_VALUE items, and that
                // is reported as an error instead of giving a wrong index.
                if (position < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                if (Objects.equals(element, item)) {
                    index = position;
                    break;
                }
                position++;
            }
        }
        return index >= 0;
    }

    /**
     * Sends through whatever context AppState currently reports; any failure, such as a null
     * context, is logged and not thrown to the caller.
     */
    public static void broadcastIntent(Intent intent) {
        try {
            Context context = AppState.getCurrentContext();
            context.sendBroadcast(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            AppUtils.logException(e);
        }
    }

    // XOR-masks every segment of the buffer with the repeating key
    public static void xorStream(Buffer.UnsafeCursor buffer, byte[] pwd) {
        // keyOffset carries across segments, so the key keeps running over segment boundaries:
        // with a 3-byte key, a 4-byte first segment uses key bytes 0, 1, 2, 0 and the next segment
        // starts at byte 1.
        int keyOffset = 0;
        int passwordLength = pwd.length;
        long offset;
        do {
            byte[] data = buffer.data;
            int index = buffer.start;
            for (int end = buffer.end; index < end; ++index) {
                // An empty key makes this modulo throw ArithmeticException once any data byte is
                // reached.
                int keyIndex = keyOffset % passwordLength;
                data[index] = (byte) (data[index] ^ pwd[keyIndex]);
                keyOffset = keyIndex + 1;
            }

            offset = buffer.offset;
            // Requires a cursor already bound to a buffer and not yet at its end; one positioned
            // at the end throws here.
            if (offset == buffer.buffer.size()) {
                throw new IllegalStateException();
            }
        } while ((offset == -1L ? buffer.seek(0L) : buffer.seek(offset + (buffer.end - buffer.start))) != -1);

    }

    /**
     * If the manager has already saved state, the runnable runs with the saved and stopped flags
     * cleared through reflection; otherwise it runs directly. A null manager does nothing.
     */
    public static void runWithStateReset(FragmentManager fm, Runnable runnable) {
        if (fm == null) {
            return;
        }
        boolean stateSaved;
        try {
            stateSaved = fm.isStateSaved();
        } catch (Exception e) {
            e.printStackTrace();
            stateSaved = false;
        }

        // If either field is missing or cannot be read, the exception is printed and the runnable
        // is not run.
        if (stateSaved) {
            try {
                Field stateSavedField = FragmentManager.class.getDeclaredField("mStateSaved");
                Field stoppedField = FragmentManager.class.getDeclaredField("mStopped");
                stateSavedField.setAccessible(true);
                stoppedField.setAccessible(true);
                boolean wasStateSaved = (boolean) stateSavedField.get(fm);
                boolean wasStopped = (boolean) stoppedField.get(fm);
                // clear the saved/stopped flags while the runnable runs, then restore them
                stateSavedField.set(fm, false);
                stoppedField.set(fm, false);
                runnable.run();
                stateSavedField.set(fm, wasStateSaved);
                stoppedField.set(fm, wasStopped);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            runnable.run();
        }
    }

    /**
     * Checks a WebSocket close code: it returns null when the code may be used, or a message
     * explaining why not. 1000 and 3000 pass, 1005 and 2000 are reserved, and 999 or 5000 are out
     * of range.
     */
    public static String validateCloseCode(int code) {
        if (code >= 1000 && code < 5000) {
            if (code >= 1004 && code <= 1006 || code >= 1012 && code <= 2999) {
                return "Code " + code + " is reserved and may not be used.";
            }
            return null;
        }
        return "Code must be in range [1000,5000): " + code;
    }

    /**
     * True unless the code point is in the surrogate range 0xD800 to 0xDFFF; for such a value
     * strict mode throws and lenient mode returns false.
     */
    public static boolean isScalarValue(int codePoint, boolean strict) throws UTF8Exception {
        if (codePoint >= '\ud800' && codePoint <= '\udfff') {
            if (strict) {
                throw new UTF8Exception("Lone surrogate U+" + Integer.toHexString(codePoint).toUpperCase() + " is not a scalar value");
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts bytes to bits and divides by 1000 until the value is below 1000, formatting the
     * first scale that fits: 1500 bytes is 12000 bits, which goes to the second branch as 12.0.
     * Values needing more than five divisions leave the result at its initial value.
     */
    public static String formatBytes(long bytes) {
        long bits = bytes * 8;
        String result = "";
        if (bits < 1000) {
            result = String.format(Locale.getDefault(), "", (float) bits, "");
        } else if ((bits / 1000F) < 1000) {
            result = String.format(Locale.getDefault(), "", (bits / 1000F), "");
        } else if ((bits / 1000F / 1000F) < 1000) {
            result = String.format(Locale.getDefault(), "", (bits / 1000F / 1000F), "");
        } else if ((bits / 1000F / 1000F / 1000F) < 1000) {
            result = String.format(Locale.getDefault(), "", (bits / 1000F / 1000F / 1000F), "");
        } else if ((bits / 1000F / 1000F / 1000F / 1000F) < 1000) {
            result = String.format(Locale.getDefault(), "", (bits / 1000F / 1000F / 1000F / 1000F), "");
        } else if ((bits / 1000F / 1000F / 1000F / 1000F / 1000F) < 1000) {
            result = String.format(Locale.getDefault(), "", (bits / 1000F / 1000F / 1000F / 1000F / 1000F), "");
        }
        return result;
    }

    /**
     * Fills the template's first outbound from the bean according to config type and returns false
     * on any exception, such as a template with no outbounds.
     */
    public static boolean applyOutbound(VmessBean vmess, CoreConfig coreConfig) {
        try {
            OutboundBean outbound = coreConfig.getOutbounds().get(0);
            int configType = vmess.getConfigType();
            UsersBean user = null;
            ServersBean server = null;
            // Type 0 uses the vnext form: servers are cleared, and the first vnext and its first
            // user take address, port, id, alterId, security and level 8, plus stream settings
            // built from the bean.
            if (configType == 0) {
                OutSettingsBean settings = outbound.getSettings();
                if (settings != null) {
                    settings.setServers(null);
                }
                OutSettingsBean firstSettings = coreConfig.getOutbounds().get(0).getSettings();
                VnextBean vnext;
                if (firstSettings != null) {
                    vnext = firstSettings.getVnext().get(0);
                } else {
                    vnext = null;
                }
                if (vnext != null) {
                    vnext.setAddress(vmess.getAddress());
                    vnext.setPort(vmess.getPort());
                    user = vnext.getUsers().get(0);
                }
                if (user != null) {
                    user.setId(vmess.getId());
                    user.setAlterId(vmess.getAlterId());
                    user.setSecurity(vmess.getSecurity());
                    user.setLevel(8);
                }
                outbound.setStreamSettings(buildStreamSettings(vmess));
                outbound.setProtocol("vmess");
            } else if (configType == 1) {
                OutSettingsBean settings = outbound.getSettings();
                List<ServersBean> servers;
                if (settings != null) {
                    settings.setVnext(null);
                    servers = settings.getServers();
                } else {
                    servers = null;
                }
                if (servers != null) {
                    server = servers.get(0);
                }
                if (server != null) {
                    server.setAddress(vmess.getAddress());
                    server.setMethod(vmess.getSecurity());
                    server.setPassword(vmess.getId());
                    server.setPort(vmess.getPort());
                    server.setLevel(8);
                }
                outbound.setProtocol("shadowsocks");
            } else if (configType == 3) {
                OutSettingsBean settings = outbound.getSettings();
                List<ServersBean> servers;
                if (settings != null) {
                    settings.setVnext(null);
                    servers = settings.getServers();
                } else {
                    servers = null;
                }
                if (servers != null) {
                    server = servers.get(0);
                }
                if (server != null) {
                    server.setAddress(vmess.getAddress());
                    server.setPort(vmess.getPort());
                }
                outbound.setProtocol("socks");
            }
            // For addresses that do not pass isValidIp, a string built from address and port is
            // stored in VpnCoreStore.
            if (!isValidIp(vmess.getAddress())) {
                String domainPort = String.format("", vmess.getAddress(), Integer.valueOf(vmess.getPort()));
                VpnCoreStore.instance.putString("", domainPort);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets network and security from the bean, then adds the settings block that matches the
     * network; any exception returns the settings built so far.
     */
    public static StreamSettingsBean buildStreamSettings(VmessBean vmess) {
        StreamSettingsBean streamSettings = new StreamSettingsBean("", "", null, null, null, null, null, null);
        try {
            streamSettings.setNetwork(vmess.getNetwork());
            streamSettings.setSecurity(vmess.getStreamSecurity());
            String network = streamSettings.getNetwork();
            int networkType = -1;
            // Each hash comparison is only a quick pre-check; equals confirms the match, and an
            // unmatched network takes the default branch.
            int hashCode = network.hashCode();
            if (hashCode == 106008 && network.equals("")) {
                networkType = 0;
            } else if (hashCode == 3804 && network.equals("")) {
                networkType = 1;
            } else if (hashCode == 3274 && network.equals("")) {
                networkType = 2;
            } else if (hashCode == 3482174 && network.equals("quic")) {
                networkType = 3;
            }
            switch (networkType) {
                case 0: {
                    // KCP gets fixed tuning values and only its header type comes from the bean.
                    KcpsettingsBean kcpSettings = new KcpsettingsBean();
                    kcpSettings.setMtu(1350);
                    kcpSettings.setTti(50);
                    kcpSettings.setUplinkCapacity(12);
                    kcpSettings.setDownlinkCapacity(100);
                    kcpSettings.setCongestion(false);
                    kcpSettings.setReadBufferSize(1);
                    kcpSettings.setWriteBufferSize(1);
                    kcpSettings.setHeader(new com.belvetec.ang.bean.config.core.outbound.stream_setting.kcpsettings.HeaderBean());
                    kcpSettings.getHeader().setType(vmess.getHeaderType());
                    streamSettings.setKcpSettings(kcpSettings);
                    break;
                }
                case 1: {
                    // Host and path are trimmed and added only when non-empty; the same host also
                    // becomes the TLS server name.
                    WssettingsBean wsSettings = new WssettingsBean();
                    wsSettings.setConnectionReuse(true);
                    String host = vmess.getRequestHost().trim();
                    String path = vmess.getPath().trim();
                    if (!TextUtils.isEmpty(host)) {
                        wsSettings.setHeaders(new HeadersBean());
                        wsSettings.getHeaders().setHost(host);
                    }
                    if (!TextUtils.isEmpty(path)) {
                        wsSettings.setPath(path);
                    }
                    streamSettings.setWsSettings(wsSettings);
                    TlssettingsBean tlsSettings = new TlssettingsBean();
                    tlsSettings.setAllowInsecure(false);
                    if (!TextUtils.isEmpty(host)) {
                        tlsSettings.setServerName(host);
                    }
                    streamSettings.setTlsSettings(tlsSettings);
                    break;
                }
                case 2: {
                    HttpsettingsBean httpSettings = new HttpsettingsBean();
                    String host = vmess.getRequestHost().trim();
                    String path = vmess.getPath().trim();
                    if (!TextUtils.isEmpty(host)) {
                        // The comma-separated host list is split and trimmed, so "a.com, b.com"
                        // becomes ["a.com", "b.com"].
                        String[] hostParts = host.split(",");
                        List<String> hosts = new ArrayList<>();
                        for (String hostPart : hostParts) {
                            hosts.add(hostPart.trim());
                        }
                        httpSettings.setHost(hosts);
                    }
                    httpSettings.setPath(path);
                    streamSettings.setHttpSettings(httpSettings);
                    TlssettingsBean tlsSettings = new TlssettingsBean();
                    tlsSettings.setAllowInsecure(false);
                    streamSettings.setTlsSettings(tlsSettings);
                    break;
                }
                case 3: {
                    QuicsettingBean quicSettings = new QuicsettingBean();
                    // For QUIC the bean's request host supplies the security value and its path
                    // supplies the key.
                    String security = vmess.getRequestHost().trim();
                    String key = vmess.getPath().trim();
                    quicSettings.setSecurity(security);
                    quicSettings.setKey(key);
                    quicSettings.setHeader(new com.belvetec.ang.bean.config.core.outbound.stream_setting.quicksetting.HeaderBean());
                    quicSettings.getHeader().setType(vmess.getHeaderType());
                    streamSettings.setQuicSettings(quicSettings);
                    break;
                }
                default: {
                    // Plain TCP gets settings only when the header type is "http"; otherwise no
                    // TCP block is added.
                    if ("http".equals(vmess.getHeaderType())) {
                        TcpsettingsBean tcpSettings = new TcpsettingsBean();
                        tcpSettings.setConnectionReuse(true);
                        tcpSettings.setHeader(new HeaderBean());
                        tcpSettings.getHeader().setType(vmess.getHeaderType());
                        // A copy of the template, so one server's host and path stay out of the next one's.
                        JsonObject request = getRequestObj().deepCopy();
                        if (!TextUtils.isEmpty(vmess.getRequestHost())) {
                            ArrayList<String> hosts = new ArrayList<>();
                            // Each host is wrapped in quotes and the list's toString is parsed as
                            // a JSON array, so "a.com,b.com" becomes ["a.com","b.com"]; parts are
                            // not trimmed.
                            for (String host : vmess.getRequestHost().split(",")) {
                                hosts.add("\"" + host + "\"");
                            }
                            // The template must hold a "headers" object, or the cast or add fails
                            // and the exception return is taken.
                            JsonObject headers = (JsonObject) request.get("headers");
                            JsonElement hostElement = new Gson().fromJson(hosts.toString(), JsonArray.class);
                            headers.add("Host", hostElement == null ? JsonNull.INSTANCE : hostElement);
                        }
                        if (!TextUtils.isEmpty(vmess.getPath())) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (String path : vmess.getPath().split(",")) {
                                paths.add("\"" + path + "\"");
                            }
                            JsonElement pathElement = new Gson().fromJson(paths.toString(), JsonArray.class);
                            request.add("path", pathElement == null ? JsonNull.INSTANCE : pathElement);
                        }
                        tcpSettings.getHeader().setRequest(request);
                        streamSettings.setTcpSettings(tcpSettings);
                    }
                    break;
                }
            }
            return streamSettings;
        } catch (Exception e) {
            e.printStackTrace();
            return streamSettings;
        }
    }

    /**
     * Reads address and port from the first vnext entry, where getString also accepts a numeric
     * port, and formats them one of three ways depending on how the host matches. No vnext, an
     * empty list or any error gives "".
     */
    public static String extractDomainPort(JSONObject outbound) {
        try {
            if (outbound.has("settings") && outbound.optJSONObject("settings").has("vnext")) {
                JSONArray vnext = outbound.optJSONObject("settings").optJSONArray("vnext");
                if (vnext.length() > 0) {
                    JSONObject server = vnext.getJSONObject(0);
                    String address = server.getString("address");
                    String port = server.getString("port");
                    String host;
                    // "[::1]" is checked as "::1", but the formatted output still uses the
                    // original bracketed address.
                    if (address.indexOf("[") == 0 && address.lastIndexOf("]") > 0) {
                        String trimmed = address.substring(1);
                        host = trimmed.substring(0, trimmed.lastIndexOf("]"));
                    } else {
                        host = address;
                    }
                    if (host.matches("")) {
                        return String.format("", address, port);
                    }
                    if (!isValidIp(address)) {
                        return String.format("", address, port);
                    }
                    return String.format("", address, port);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Delegates to String.regionMatches, with the case-insensitive overload only when ignoreCase
     * is set.
     */
    public static final boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        return !ignoreCase ? text.regionMatches(thisOffset, other, otherOffset, length)
                : text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    // splits the text at each oldValue and joins the parts with newValue
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaultMask) {
        // Bit 4 of defaultMask forces case-sensitive matching whatever ignoreCase says:
        // replace("aXbx", "x", "-", true, 0) gives "a-b-", but with mask 4 it gives "aXb-".
        boolean effectiveIgnoreCase = (defaultMask & 4) != 0 ? false : ignoreCase;
        int flags = effectiveIgnoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        // Pattern.quote makes oldValue match literally, and quoteReplacement keeps "$" and "\" in
        // newValue from being read as group references.
        return Pattern.compile(Pattern.quote(oldValue), flags).matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }
}
