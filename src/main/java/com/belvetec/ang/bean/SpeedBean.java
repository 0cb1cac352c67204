/*
 * Parcelable holder for transmit and receive rates and running totals, all stored as longs. The
 * parcel format is four longs in a fixed order: tx rate, rx rate, tx total, rx total. The Parcel
 * constructor reads them back positionally, so changing the order on either side alone would mix
 * up the fields across process boundaries.
 */
package com.belvetec.ang.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeedBean implements Parcelable {

    public long mTxRate;
    public long mRxRate;
    public long mTxTotal;
    public long mRxTotal;

    public SpeedBean(long txRate, long rxRate, long txTotal, long rxTotal) {
        mTxRate = txRate;
        mRxRate = rxRate;
        mTxTotal = txTotal;
        mRxTotal = rxTotal;
    }

    public long getTxRate() {
        return mTxRate;
    }

    public long getRxRate() {
        return mRxRate;
    }

    public long getTxTotal() {
        return mTxTotal;
    }

    public long getRxTotal() {
        return mRxTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mTxRate);
        dest.writeLong(this.mRxRate);
        dest.writeLong(this.mTxTotal);
        dest.writeLong(this.mRxTotal);
    }

    public static final Creator<SpeedBean> CREATOR = new Creator<SpeedBean>() {
        public SpeedBean createFromParcel(Parcel source) {
            return new SpeedBean(source);
        }

        public SpeedBean[] newArray(int size) {
            return new SpeedBean[size];
        }
    };

    /**
     * Must read in the same order that writeToParcel writes.
     */
    public SpeedBean(Parcel in) {
        this.mTxRate = in.readLong();
        this.mRxRate = in.readLong();
        this.mTxTotal = in.readLong();
        this.mRxTotal = in.readLong();
    }
}
