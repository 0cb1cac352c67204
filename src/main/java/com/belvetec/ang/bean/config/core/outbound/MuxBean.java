package com.belvetec.ang.bean.config.core.outbound;

import e.f.d.z.c;

public class MuxBean {

    /**
     * Primitive boolean, so a new instance reads false until enabled.
     */
    @c("enabled")
    public boolean mEnabled;

    public boolean isEnabled() {
        return this.mEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }
}
