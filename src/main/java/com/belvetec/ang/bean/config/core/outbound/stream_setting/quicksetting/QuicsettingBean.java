package com.belvetec.ang.bean.config.core.outbound.stream_setting.quicksetting;

import e.f.d.z.c;

/**
 * Security defaults to "none" and key to empty. Each instance gets its own header object.
 */
public class QuicsettingBean {
    @c("security")
    public String mSecurity = "none";
    @c("key")
    public String mKey = "";
    @c("header")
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
