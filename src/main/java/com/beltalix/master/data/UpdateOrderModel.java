/*
 * Gson model carrying one integer count under the JSON key ad_seen.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOrderModel {

    @Expose
    @SerializedName("ad_seen")
    public int adSeen;

}
