/*
 * Gson model of one country or region that reads the keys "short", "full" and "img" into
 * countryCode, countryName and flagUrl.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 单个国家或地区的信息
 */
public class RegionInfoModelOld {
    @SerializedName("short")
    @Expose
    public String countryCode;
    @SerializedName("full")
    @Expose
    public String countryName;
    @SerializedName("img")
    @Expose
    public String flagUrl;
}
