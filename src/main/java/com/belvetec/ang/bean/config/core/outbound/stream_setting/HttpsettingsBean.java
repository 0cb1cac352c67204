package com.belvetec.ang.bean.config.core.outbound.stream_setting;

import e.f.d.z.c;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance starts with an empty host list and an empty path rather than null.
 */
public class HttpsettingsBean {
    @c("host")
    public List<String> mHost = new ArrayList();
    @c("path")
    public String mPath = "";

    public List<String> getHost() {
        return mHost;
    }

    public String getPath() {
        return mPath;
    }

    public void setHost(List<String> mHost) {
        this.mHost = mHost;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }

}
