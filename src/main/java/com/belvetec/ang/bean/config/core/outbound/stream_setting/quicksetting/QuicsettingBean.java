/*
 * Holds the QUIC options: a "security" string that defaults to "none", a "key" string that
 * defaults to empty, and a nested header that starts at type "none". The defaults apply whenever
 * Gson reads JSON without those keys, and the setters accept any value, including null.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.quicksetting;

import com.google.gson.annotations.SerializedName;

public class QuicsettingBean {
    @SerializedName("security")
    public String mSecurity = "none";
    @SerializedName("key")
    public String mKey = "";
    @SerializedName("header")
    public HeaderBean mHeader = new HeaderBean();

    public HeaderBean getHeader() {
        return mHeader;
    }

    public String getKey() {
        return mKey;
    }

    public String getSecurity() {
        return mSecurity;
    }

    public void setHeader(HeaderBean mHeader) {
        this.mHeader = mHeader;
    }

    public void setKey(String mKey) {
        this.mKey = mKey;
    }

    public void setSecurity(String mSecurity) {
        this.mSecurity = mSecurity;
    }

}
