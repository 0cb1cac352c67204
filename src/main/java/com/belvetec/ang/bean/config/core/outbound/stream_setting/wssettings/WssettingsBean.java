/*
 * Holds the WebSocket stream options: connection reuse, which is true by default; a request path,
 * which is empty by default; and a nested headers object that starts as a new HeadersBean.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.wssettings;

import com.google.gson.annotations.SerializedName;

public class WssettingsBean {
    @SerializedName("connectionReuse")
    public boolean mConnectionReuse = true;
    @SerializedName("path")
    public String mPath = "";
    @SerializedName("headers")
    public HeadersBean mHeaders = new HeadersBean();

    public boolean getConnectionReuse() {
        return mConnectionReuse;
    }

    /**
     * Returns the stored headers object itself, so setting its host through the result updates
     * this bean.
     */
    public HeadersBean getHeaders() {
        return mHeaders;
    }

    public String getPath() {
        return mPath;
    }

    public void setConnectionReuse(boolean mConnectionReuse) {
        this.mConnectionReuse = mConnectionReuse;
    }

    public void setHeaders(HeadersBean mHeaders) {
        this.mHeaders = mHeaders;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }
}
