/*
 * Gson model of one region: the JSON key "name" fills the field code, "full_name" fills fullName,
 * "flag" fills flag, and the "bans" list of RegionModel.BanApp stays null when that key is absent.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionInfoMode {
    @SerializedName("name")
    @Expose
    public String code;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    @SerializedName("flag")
    @Expose
    public String flag;
    @SerializedName("bans")
    @Expose
    public List<RegionModel.BanApp> bans = null;
}
