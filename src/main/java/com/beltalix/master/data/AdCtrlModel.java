/*
 * Gson maps the JSON keys named in @SerializedName onto these public fields, and the nested lists
 * become ShowScenesModel and IdUnitModel objects. A missing key leaves an int at 0 and a list or
 * string null.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Remote config "ads": the scenes and the ad units each of them shows.
 */
public class AdCtrlModel {

    @Expose
    @SerializedName("version_limit")
    public int versionLimit;

    @Expose
    @SerializedName("show_scenes")
    public List<ShowScenesModel> showScenesList;

    /**
     * One entry of show_scenes; appendFrom and adIdList stay null when their keys are absent.
     */
    public static class ShowScenesModel {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("version_limit")
        public int versionLimit;

        @Expose
        @SerializedName("interval")
        public long interval;

        @Expose
        @SerializedName("append_from")
        public List<String> appendFrom;

        @Expose
        @SerializedName("ad_ids")
        public List<IdUnitModel> adIdList;
    }

    /**
     * One ad unit from ad_ids. type and provider are plain strings, and nothing in this class
     * checks their values.
     */
    public static class IdUnitModel {

        @Expose
        @SerializedName("type")
        public String adType;

        @Expose
        @SerializedName("provider")
        public String adProvider;

        @Expose
        @SerializedName("id")
        public String adId;

        @Expose
        @SerializedName("version_limit")
        public int versionLimit;

        @Expose
        @SerializedName("index")
        public int index;

        @Expose
        @SerializedName("copy_from")
        public String copyFrom;

        @Expose
        @SerializedName("copy_index")
        public int copyIndex;
    }
}
