/*
 * Pairs an HTTP method name with an OkHttp URL builder for ApiRequest. parse never returns null
 * and leaves method unset, so the caller must assign it.
 */
package app.network.request;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public final class RequestUrl {
    public String method;
    public HttpUrl.Builder urlBuilder;

    @NonNull
    public static RequestUrl parse(String url) {
        HttpUrl parse = HttpUrl.parse(url);
        RequestUrl requestUrl = new RequestUrl();
        // When HttpUrl.parse returns null, urlBuilder stays null: parameters are skipped and the request
        // fails with 880000.
        if (parse != null) requestUrl.urlBuilder = parse.newBuilder();
        return requestUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // Falls back to Object's default text when the URL could not be parsed.
        return urlBuilder != null ? urlBuilder.toString() : super.toString();
    }

    /**
     * Appends name=value and returns this for chaining; does nothing while urlBuilder is null.
     */
    public RequestUrl addQueryParam(String name, int valueInt) {
        final String value = String.valueOf(valueInt);
        if (urlBuilder != null) {
            urlBuilder.addQueryParameter(name, value);
        }
        return this;
    }
}
