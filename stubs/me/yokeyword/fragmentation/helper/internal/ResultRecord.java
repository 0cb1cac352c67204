// Stand-in for Fragmentation (me.yokeyword, not served here): the request code of a fragment started for a result.
package me.yokeyword.fragmentation.helper.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultRecord implements Parcelable {

    /**
     * Carries only the request code, whereas Fragmentation's ResultRecord also holds a result code
     * and a result Bundle and writes them to the parcel.
     */
    public int requestCode;

    public ResultRecord() {
    }

    private ResultRecord(Parcel in) {
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultRecord> CREATOR = new Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            return new ResultRecord(in);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };
}
