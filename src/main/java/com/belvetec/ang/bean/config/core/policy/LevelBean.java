/*
 * Holds four optional per-level limits as boxed Integers that start as null. With Gson's default
 * settings a null limit is left out of the written JSON, so only the values a caller sets appear.
 * A getter may return null, and unboxing that result into an int throws NullPointerException.
 */
package com.belvetec.ang.bean.config.core.policy;

import com.google.gson.annotations.SerializedName;

public class LevelBean {
    @SerializedName("handshake")
    public Integer mHandshake = null;
    @SerializedName("connIdle")
    public Integer mConnIdle = null;
    @SerializedName("uplinkOnly")
    public Integer mUplinkOnly = null;
    @SerializedName("downlinkOnly")
    public Integer mDownlinkOnly = null;

    public Integer getConnIdle() {
        return mConnIdle;
    }

    public Integer getDownlinkOnly() {
        return mDownlinkOnly;
    }

    public Integer getHandshake() {
        return mHandshake;
    }

    public Integer getUplinkOnly() {
        return mUplinkOnly;
    }

    public void setConnIdle(Integer mConnIdle) {
        this.mConnIdle = mConnIdle;
    }

    public void setDownlinkOnly(Integer mDownlinkOnly) {
        this.mDownlinkOnly = mDownlinkOnly;
    }

    public void setHandshake(Integer mHandshake) {
        this.mHandshake = mHandshake;
    }

    public void setUplinkOnly(Integer mUplinkOnly) {
        this.mUplinkOnly = mUplinkOnly;
    }
}
