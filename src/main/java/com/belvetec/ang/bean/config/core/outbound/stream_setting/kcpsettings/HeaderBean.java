package com.belvetec.ang.bean.config.core.outbound.stream_setting.kcpsettings;

import e.f.d.z.c;

/**
 * The header type defaults to the string "none", not to null or empty.
 */
public class HeaderBean {
    @c("type")
    public String mType = "none";

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
