/*
 * Gson-mapped item with id, remarks and url strings. Each field starts as an empty string, so a
 * key missing from the JSON leaves "" rather than null.
 */
package com.belvetec.ang.bean.config.ang;

import com.google.gson.annotations.SerializedName;

public class SubItemBean {

    @SerializedName("id")
    public String mId = "";
    @SerializedName("remarks")
    public String mRemarks = "";
    @SerializedName("url")
    public String mUrl = "";

    public String getId() {
        return mId;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
