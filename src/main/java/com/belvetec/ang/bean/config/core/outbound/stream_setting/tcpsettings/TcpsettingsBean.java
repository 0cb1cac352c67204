/*
 * Holds the TCP stream options: whether connections are reused, which is true by default, and a
 * nested header that starts as a new HeaderBean of type "none".
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.tcpsettings;

import com.google.gson.annotations.SerializedName;

public class TcpsettingsBean {
    @SerializedName("connectionReuse")
    public boolean mConnectionReuse = true;
    @SerializedName("header")
    public HeaderBean mHeader = new HeaderBean();

    public boolean getConnectionReuse() {
        return mConnectionReuse;
    }

    /**
     * Returns the live header, so setting its type or request through the result changes this
     * bean.
     */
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
