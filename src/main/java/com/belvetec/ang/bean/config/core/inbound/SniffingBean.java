/*
 * Holds an inbound's sniffing options: an on/off flag and a list of destOverride strings.
 */
package com.belvetec.ang.bean.config.core.inbound;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SniffingBean {
    @SerializedName("destOverride")
    public List<String> mDestOverride;
    /**
     * Primitive boolean, so a missing enabled key reads as false and the flag is always written.
     */
    @SerializedName("enabled")
    public boolean mEnabled;

    public List<String> getDestOverride() {
        return this.mDestOverride;
    }

    public boolean isEnabled() {
        return this.mEnabled;
    }

    public void setDestOverride(List<String> destOverride) {
        this.mDestOverride = destOverride;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }
}
