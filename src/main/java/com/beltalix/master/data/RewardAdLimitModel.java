/*
 * Gson model of three integer limits for rewarded ads, read from num_limit_day, bandwidth and
 * score; missing keys leave 0.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardAdLimitModel {

    @Expose
    @SerializedName("num_limit_day")
    public int numLimitDay;

    @Expose
    @SerializedName("bandwidth")
    public int bandwidth;

    @Expose
    @SerializedName("score")
    public int score;

}
