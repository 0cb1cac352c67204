/*
 * Carries the TLS options "allowInsecure" and "serverName" for a stream, and the defaults of false
 * and an empty string stay in place when Gson reads JSON that lacks either key.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting;

import com.google.gson.annotations.SerializedName;

public class TlssettingsBean {
    @SerializedName("allowInsecure")
    public boolean mAllowInsecure = false;
    /**
     * Nothing here checks the format of the name, and an empty string is the default.
     */
    @SerializedName("serverName")
    public String mServerName = "";

    public boolean getAllowInsecure() {
        return mAllowInsecure;
    }

    public String getServerName() {
        return mServerName;
    }

    public void setAllowInsecure(boolean mAllowInsecure) {
        this.mAllowInsecure = mAllowInsecure;
    }

    public void setServerName(String mServerName) {
        this.mServerName = mServerName;
    }

}
