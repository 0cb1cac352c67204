/*
 * Wraps the single enabled flag of an outbound's mux object; a missing key reads as false.
 */
package com.belvetec.ang.bean.config.core.outbound;

import com.google.gson.annotations.SerializedName;

public class MuxBean {

    @SerializedName("enabled")
    public boolean mEnabled;

    public boolean isEnabled() {
        return this.mEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }
}
