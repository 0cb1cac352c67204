/*
 * Gson model of a service record: user id, uuid, region, line type, IP address and integer port,
 * each bound to its JSON key by annotation so renaming a field keeps the key.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    @SerializedName("userId")
    @Expose
    public String userId;

    @SerializedName("uuid")
    @Expose
    public String uuid;

    @SerializedName("region")
    @Expose
    public String region;

    @SerializedName("lineType")
    @Expose
    public String lineType;

    @SerializedName("ip")
    @Expose
    public String ip;

    @SerializedName("port")
    @Expose
    public int port;

}
