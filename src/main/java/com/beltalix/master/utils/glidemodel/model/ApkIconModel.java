/*
 * Parcelable model that identifies which app or activity icon to load. CustomGlideModule registers
 * it as a Glide model type. The package name is written first and the ActivityInfo second, and the
 * Parcel constructor must read them in that same order.
 */
package com.beltalix.master.utils.glidemodel.model;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class ApkIconModel implements Parcelable {
    /**
     * The package whose application icon is loaded when activityInfo is null.
     */
    public String packageName;

    /**
     * Optional; when present it marks an activity-level icon request.
     */
    public ActivityInfo activityInfo;

    public ApkIconModel(String packageName) {
        this.packageName = packageName;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeParcelable(this.activityInfo, flags);
    }

    public static final Creator<ApkIconModel> CREATOR = new Creator() {
        public ApkIconModel createFromParcel(Parcel source) {
            return new ApkIconModel(source);
        }

        public ApkIconModel[] newArray(int size) {
            return new ApkIconModel[size];
        }
    };

    public ApkIconModel(Parcel in) {
        this.packageName = in.readString();
        // The ActivityInfo class loader is needed so that the framework Parcelable can be
        // recreated.
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
    }
}
