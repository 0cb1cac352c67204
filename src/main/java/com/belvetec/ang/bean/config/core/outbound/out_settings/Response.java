/*
 * Maps a response object that carries one type string, stored as given and null until set.
 */
package com.belvetec.ang.bean.config.core.outbound.out_settings;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("type")
    public String mType;

    public String getType() {
        return this.mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
