/*
 * Holds the KCP header "type" string, which stays "none" when the JSON omits it or the bean is
 * built in code.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.kcpsettings;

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
