/*
 * Describes one saved server profile as Gson reads and writes it: each field maps to the JSON key
 * in its SerializedName, and the getters and setters only read and replace those fields. Because
 * Gson builds the object with the implicit no-argument constructor, keys missing from the stored
 * JSON keep the empty-string and zero defaults. The same object serves every config type, so
 * fields a type does not use stay at their defaults.
 */
package com.belvetec.ang.bean.config.ang;

import com.google.gson.annotations.SerializedName;

/**
 * One saved server profile. configType 0 is vmess, 1 shadowsocks, 2 a stored custom config, 3
 * socks. Strings start empty, since the config builder trims and compares them.
 */
public class VmessBean {

    /**
     * The empty default means a profile read without a guid still has a non-null value to compare.
     */
    @SerializedName("guid")
    public String mGuid = "";
    @SerializedName("remarks")
    public String mRemarks = "";
    @SerializedName("configVersion")
    public int mConfigVersion;
    /**
     * 0 to 3 as listed above; since the default is 0, a profile without this key is treated as
     * vmess.
     */
    @SerializedName("configType")
    public int mConfigType;
    @SerializedName("address")
    public String mAddress = "";
    /**
     * An int; 0 when the key is missing, which is not a usable port.
     */
    @SerializedName("port")
    public int mPort;
    @SerializedName("id")
    public String mId = "";
    /**
     * Stays 0 unless the stored JSON provides it.
     */
    @SerializedName("alterId")
    public int mAlterId;
    @SerializedName("security")
    public String mSecurity = "";
    @SerializedName("network")
    public String mNetwork = "";
    @SerializedName("headerType")
    public String mHeaderType = "";
    @SerializedName("requestHost")
    public String mRequestHost = "";
    @SerializedName("path")
    public String mPath = "";
    @SerializedName("streamSecurity")
    public String mStreamSecurity = "";

    public String getGuid() {
        return mGuid;
    }

    /**
     * Setters store their argument as given, so passing null replaces the empty default with null.
     */
    public void setGuid(String guid) {
        mGuid = guid;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public int getConfigVersion() {
        return mConfigVersion;
    }

    public void setConfigVersion(int configVersion) {
        mConfigVersion = configVersion;
    }

    public int getConfigType() {
        return mConfigType;
    }

    public void setConfigType(int configType) {
        // No range check: a value outside 0 to 3 is stored as is.
        mConfigType = configType;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getAlterId() {
        return mAlterId;
    }

    public void setAlterId(int alterId) {
        mAlterId = alterId;
    }

    public String getSecurity() {
        return mSecurity;
    }

    public void setSecurity(String security) {
        mSecurity = security;
    }

    public String getNetwork() {
        return mNetwork;
    }

    public void setNetwork(String network) {
        mNetwork = network;
    }

    public String getHeaderType() {
        return mHeaderType;
    }

    public void setHeaderType(String headerType) {
        mHeaderType = headerType;
    }

    public String getRequestHost() {
        return mRequestHost;
    }

    public void setRequestHost(String requestHost) {
        mRequestHost = requestHost;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getStreamSecurity() {
        return mStreamSecurity;
    }

    public void setStreamSecurity(String streamSecurity) {
        mStreamSecurity = streamSecurity;
    }
}
