package com.belvetec.ang.bean.config.core.outbound.stream_setting.wssettings;

import e.f.d.z.c;

public class HeadersBean {
    /**
     * This key is capitalised "Host", unlike the lowercase keys in the other beans.
     */
    @c("Host")
    public String mHost = "";

    public String getHost() {
        return mHost;
    }

    public void setHost(String mHost) {
        this.mHost = mHost;
    }
}
