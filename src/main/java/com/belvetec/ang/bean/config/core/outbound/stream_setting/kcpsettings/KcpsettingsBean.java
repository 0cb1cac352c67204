/*
 * Holds the KCP transport tuning values. Each value has a numeric or boolean default that stands
 * when Gson reads JSON missing that key, and the nested header starts as a fresh HeaderBean of
 * type "none". The setters store values exactly as given, with no range checks, so a zero or
 * negative size passes straight into the written JSON. The header getter returns the live nested
 * object, so changing its type through that object updates this bean.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.kcpsettings;

import com.google.gson.annotations.SerializedName;

public class KcpsettingsBean {
    /**
     * These fields are primitives, so Gson always writes them, even when they still hold the
     * defaults of 1350, 20, 12, 100, false, 1 and 1.
     */
    @SerializedName("mtu")
    public int mMtu = 1350;
    @SerializedName("tti")
    public int mTti = 20;
    @SerializedName("uplinkCapacity")
    public int mUplinkCapacity = 12;
    @SerializedName("downlinkCapacity")
    public int mDownlinkCapacity = 100;
    @SerializedName("congestion")
    public boolean mCongestion = false;
    @SerializedName("readBufferSize")
    public int mReadBufferSize = 1;
    @SerializedName("writeBufferSize")
    public int mWriteBufferSize = 1;
    @SerializedName("header")
    public HeaderBean mHeader = new HeaderBean();


    public boolean getCongestion() {
        return mCongestion;
    }

    public int getDownlinkCapacity() {
        return mDownlinkCapacity;
    }

    public HeaderBean getHeader() {
        return mHeader;
    }

    public int getMtu() {
        return mMtu;
    }

    public int getReadBufferSize() {
        return mReadBufferSize;
    }

    public int getTti() {
        return mTti;
    }

    public int getUplinkCapacity() {
        return mUplinkCapacity;
    }

    public int getWriteBufferSize() {
        return mWriteBufferSize;
    }

    public void setCongestion(boolean mCongestion) {
        this.mCongestion = mCongestion;
    }

    public void setDownlinkCapacity(int mDownlinkCapacity) {
        this.mDownlinkCapacity = mDownlinkCapacity;
    }

    public void setHeader(HeaderBean mHeader) {
        this.mHeader = mHeader;
    }

    public void setMtu(int mMtu) {
        this.mMtu = mMtu;
    }

    public void setReadBufferSize(int mReadBufferSize) {
        this.mReadBufferSize = mReadBufferSize;
    }

    public void setTti(int mTti) {
        this.mTti = mTti;
    }

    public void setUplinkCapacity(int mUplinkCapacity) {
        this.mUplinkCapacity = mUplinkCapacity;
    }

    public void setWriteBufferSize(int mWriteBufferSize) {
        this.mWriteBufferSize = mWriteBufferSize;
    }
}
