/*
 * Holds the QUIC header "type" string, which defaults to "none". It has the same shape as the KCP
 * header class but is a separate type in its own package.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.quicksetting;

import com.google.gson.annotations.SerializedName;

public class HeaderBean {
    @SerializedName("type")
    public String mType = "none";

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
