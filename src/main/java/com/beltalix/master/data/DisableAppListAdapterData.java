/*
 * Holds one app's row: two flags, its names and an icon source, built through newBuilder or
 * rebuilt from a Parcel. Only checked has a setter; the other fields have getters only.
 * writeToParcel and the Parcel constructor must keep the same field order, or values land in the
 * wrong fields.
 */
package com.beltalix.master.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

/**
 * One row of the app bypass list. Passed between fragments in an ArrayList argument, so it is
 * Parcelable.
 */
public class DisableAppListAdapterData implements Parcelable {

    /**
     * The flag changed through setChecked; canCheck beside it is only stored and returned.
     */
    public boolean checked;
    public boolean canCheck;
    public String name;
    public String pkgName;
    public String iconUrl;
    public ApkIconModel iconModel;

    public static Builder newBuilder() {
        return new Builder();
    }

    private DisableAppListAdapterData(Builder builder) {
        checked = builder.checked;
        canCheck = builder.canCheck;
        name = builder.name;
        pkgName = builder.pkgName;
        iconUrl = builder.iconUrl;
        iconModel = builder.iconModel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCanCheck() {
        return canCheck;
    }

    public String getName() {
        return name;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ApkIconModel getIconModel() {
        return iconModel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 or 0.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (canCheck ? 1 : 0));
        dest.writeString(name);
        dest.writeString(pkgName);
        dest.writeString(iconUrl);
        // The nested Parcelable gets the same flags, and a null iconModel is written as null and
        // read back as null.
        dest.writeParcelable(iconModel, flags);
    }

    /**
     * Reads in exactly the write order: two bytes, three strings, then the icon model. A stored
     * byte of 1 gives checked true, since any nonzero byte reads as true.
     */
    public DisableAppListAdapterData(Parcel in) {
        checked = in.readByte() != 0;
        canCheck = in.readByte() != 0;
        name = in.readString();
        pkgName = in.readString();
        iconUrl = in.readString();
        // ApkIconModel's class loader is what lets the nested object be recreated.
        iconModel = in.readParcelable(ApkIconModel.class.getClassLoader());
    }

    /**
     * The Creator the platform uses to rebuild rows, for example from an ArrayList argument;
     * newArray only allocates empty slots.
     */
    public static final Creator<DisableAppListAdapterData> CREATOR
            = new Creator<DisableAppListAdapterData>() {
        public DisableAppListAdapterData createFromParcel(Parcel source) {
            return new DisableAppListAdapterData(source);
        }

        public DisableAppListAdapterData[] newArray(int size) {
            return new DisableAppListAdapterData[size];
        }
    };

    /**
     * Unset booleans stay false and unset strings stay null. For example,
     * newBuilder().name(n).pkgName(p).build() gives an unchecked row whose canCheck is false.
     */
    public static final class Builder {
        public boolean checked;
        public boolean canCheck;
        public String name;
        public String pkgName;
        public String iconUrl;
        public ApkIconModel iconModel;

        private Builder() {
        }

        public DisableAppListAdapterData build() {
            return new DisableAppListAdapterData(this);
        }

        public Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder canCheck(boolean canCheck) {
            this.canCheck = canCheck;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder pkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder iconModel(ApkIconModel iconModel) {
            this.iconModel = iconModel;
            return this;
        }
    }
}
