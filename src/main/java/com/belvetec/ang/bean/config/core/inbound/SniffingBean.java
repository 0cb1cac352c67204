package com.belvetec.ang.bean.config.core.inbound;

import e.f.d.z.c;

import java.util.List;

public class SniffingBean {
    /**
     * The override list starts null until set. The flag is a primitive boolean, so an unset flag
     * reads false.
     */
    @c("destOverride")
    public List<String> mDestOverride;
    @c("enabled")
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
