/*
 * Gson model of an IP lookup reply; the country and countryCode keys fill the matching fields,
 * which stay null when the keys are absent.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * IP 信息数据Model
 */
public class IpApiModel {
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
}
