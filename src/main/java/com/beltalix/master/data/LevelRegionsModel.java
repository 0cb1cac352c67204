/*
 * Gson model pairing a level number with its list of RegionModel entries; a missing "level" key
 * leaves 0 and a missing "regions" key leaves null.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LevelRegionsModel {
    @SerializedName("regions")
    @Expose
    public List<RegionModel> regions;
    @SerializedName("level")
    @Expose
    public int level;
}
