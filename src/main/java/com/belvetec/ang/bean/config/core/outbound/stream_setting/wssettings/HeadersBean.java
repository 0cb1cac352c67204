/*
 * Holds the WebSocket "Host" header value, which is written under the capitalized JSON key "Host"
 * and is empty by default.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.wssettings;

import com.google.gson.annotations.SerializedName;

public class HeadersBean {
    @SerializedName("Host")
    public String mHost = "";

    public String getHost() {
        return mHost;
    }

    public void setHost(String mHost) {
        this.mHost = mHost;
    }
}
