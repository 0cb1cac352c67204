package com.belvetec.ang.bean;

/**
 * Mutable pair of received and transmitted byte counts. The arithmetic methods return new
 * instances and never change either operand.
 */
public class VpnBandwidth {

    public long mRxByte;
    public long mTxByte;

    public VpnBandwidth(long rxByte, long txByte) {
        mRxByte = rxByte;
        mTxByte = txByte;
    }

    public void setRxByte(long rxByte) {
        mRxByte = rxByte;
    }

    public void setTxByte(long txByte) {
        mTxByte = txByte;
    }

    public long getRxByte() {
        return mRxByte;
    }

    public long getTxByte() {
        return mTxByte;
    }

    /**
     * Returns a copy when the argument is null. Otherwise it subtracts field by field: (100, 50)
     * minus (30, 20) gives (70, 30), and a larger argument gives negative counts.
     */
    public VpnBandwidth minus(VpnBandwidth bandwidth) {
        if (bandwidth == null) {
            return new VpnBandwidth(mRxByte, mTxByte);
        } else {
            return new VpnBandwidth(mRxByte - bandwidth.mRxByte, mTxByte - bandwidth.mTxByte);
        }
    }

    /**
     * Returns a copy when the argument is null, so null acts as zero.
     */
    public VpnBandwidth plus(VpnBandwidth bandwidth) {
        if (bandwidth == null) {
            return new VpnBandwidth(mRxByte, mTxByte);
        } else {
            return new VpnBandwidth(mRxByte + bandwidth.mRxByte, mTxByte + bandwidth.mTxByte);
        }
    }
}
