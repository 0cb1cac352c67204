package com.belvetec.ang.bean.config.core.outbound.stream_setting.tcpsettings;

import e.f.d.z.c;

/**
 * connectionReuse defaults to true, and each instance starts with its own header whose type is
 * "none".
 */
public class TcpsettingsBean {
    @c("connectionReuse")
    public boolean mConnectionReuse = true;
    @c("header")
    public HeaderBean mHeader = new HeaderBean();

    public boolean getConnectionReuse() {
        return mConnectionReuse;
    }

    public HeaderBean getHeader() {
        return mHeader;
    }

    public void setConnectionReuse(boolean mConnectionReuse) {
        this.mConnectionReuse = mConnectionReuse;
    }

    public void setHeader(HeaderBean mHeader) {
        this.mHeader = mHeader;
    }
}
