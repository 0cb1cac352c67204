/*
 * Region entry holding an icon URL, a display name and a country code, which Gson maps from the
 * keys icon, name and code. The same object can also be built in code through
 * newBuilder()...build(), which copies the three values through the setters.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 区域信息数据
 */
public class RegionInfoData {
    @SerializedName("icon")
    @Expose
    public String mIconUrl;
    @SerializedName("name")
    @Expose
    public String mNameString;
    @SerializedName("code")
    @Expose
    public String mCountryCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getNameString() {
        return mNameString;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setNameString(String nameString) {
        mNameString = nameString;
    }

    /**
     * Copies the three builder values through the setters; any value left unset stays null.
     */
    private RegionInfoData(Builder builder) {
        setIconUrl(builder.mIconUrl);
        setNameString(builder.mNameString);
        setCountryCode(builder.mCountryCode);
    }

    /**
     * Each chained setter returns this builder, so the three values can be set in any order.
     */
    public static final class Builder {
        public String mIconUrl;
        public String mNameString;
        public String mCountryCode;

        private Builder() {
        }

        /**
         * Every call gives a new RegionInfoData, so changing the builder afterwards leaves earlier
         * results unchanged.
         */
        public RegionInfoData build() {
            return new RegionInfoData(this);
        }

        public Builder countryCode(String countryCode) {
            mCountryCode = countryCode;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            mIconUrl = iconUrl;
            return this;
        }

        public Builder nameString(String nameString) {
            mNameString = nameString;
            return this;
        }
    }
}
