/*
 * Gson model of update details: description text, url, integer version code, version name, and an
 * integer type whose values are not interpreted in this class.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateVersionModel {

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("version_code")
    public int versionCode;

    @Expose
    @SerializedName("version_name")
    public String versionName;

    @Expose
    @SerializedName("type")
    public int type;

}
