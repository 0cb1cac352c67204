/*
 * Holds the "host" list and "path" string of an HTTP stream setting for Gson, starting as an empty
 * list and an empty string so that a key missing from the JSON leaves a non-null value.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HttpsettingsBean {
    @SerializedName("host")
    public List<String> mHost = new ArrayList();
    @SerializedName("path")
    public String mPath = "";

    /**
     * Returns the stored list itself, so adding hosts through the result changes this bean.
     */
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
