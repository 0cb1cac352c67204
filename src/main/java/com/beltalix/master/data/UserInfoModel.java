/*
 * Gson model of a user's account figures: a bandwidth block of float total, used, surplus and gain
 * values, and a score block of integer total, gain, level and diff_next_level.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoModel {

    public static class Bandwidth {

        @Expose
        @SerializedName("total")
        public float total;

        @Expose
        @SerializedName("used")
        public float used;

        @Expose
        @SerializedName("surplus")
        public float surplus;

        @Expose
        @SerializedName("gain")
        public float gain;

    }

    public static class Score {

        @Expose
        @SerializedName("total")
        public int total;

        @Expose
        @SerializedName("gain")
        public int gain;

        @Expose
        @SerializedName("level")
        public int level;

        @Expose
        @SerializedName("diff_next_level")
        public int diffNextLevel;
    }


    /**
     * Left null when the JSON omits the key, so readers should check before reading its fields.
     */
    @Expose
    @SerializedName("bandwidth")
    public Bandwidth bandwidth;

    @Expose
    @SerializedName("score")
    public Score score;

}
