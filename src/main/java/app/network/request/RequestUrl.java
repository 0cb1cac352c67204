package app.network.request;

import androidx.annotation.NonNull;

import n.t;

/**
 * parse never sets method; callers must assign it before the request is built.
 */
public final class RequestUrl {
    public String method;
    public t.a urlBuilder;

    @NonNull
    public static RequestUrl parse(String url) {
        t parse = t.d(url);
        RequestUrl requestUrl = new RequestUrl();
        // When t.d returns null, urlBuilder stays null: parameters are skipped and the request
        // fails with 880000.
        if (parse != null) requestUrl.urlBuilder = parse.f();
        return requestUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return urlBuilder != null ? urlBuilder.toString() : super.toString();
    }

    /**
     * Chainable; does nothing when urlBuilder is null.
     */
    public RequestUrl addQueryParam(String name, int valueInt) {
        final String value = String.valueOf(valueInt);
        if (urlBuilder != null) {
            urlBuilder.a(name, value);
        }
        return this;
    }
}
