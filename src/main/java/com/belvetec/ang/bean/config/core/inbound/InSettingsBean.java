/*
 * Carries the protocol-specific settings object of one inbound entry.
 */
package com.belvetec.ang.bean.config.core.inbound;

import com.google.gson.annotations.SerializedName;

public class InSettingsBean {

    /**
     * Every field is a boxed type defaulting to null, so a setting never set is left out of the
     * JSON under Gson's default null handling instead of being written as false or 0; for example,
     * setting only mPort to 1080 yields a settings object holding just the port key.
     */
    @SerializedName("auth")
    public String mAuth = null;
    /**
     * getUdp returns a Boolean that may be null; unboxing it into a boolean without a check throws
     * NullPointerException.
     */
    @SerializedName("udp")
    public Boolean mUdp = null;
    @SerializedName("userLevel")
    public Integer mUserLevel = null;
    @SerializedName("address")
    public String mAddress = null;
    @SerializedName("port")
    public Integer mPort = null;
    @SerializedName("network")
    public String mNetwork = null;

    public String getAddress() {
        return this.mAddress;
    }

    public String getAuth() {
        return this.mAuth;
    }

    public String getNetwork() {
        return this.mNetwork;
    }

    public Integer getPort() {
        return this.mPort;
    }

    public Boolean getUdp() {
        return this.mUdp;
    }

    public Integer getUserLevel() {
        return this.mUserLevel;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setAuth(String auth) {
        this.mAuth = auth;
    }

    public void setNetwork(String network) {
        this.mNetwork = network;
    }

    public void setPort(Integer port) {
        this.mPort = port;
    }

    public void setUdp(Boolean udp) {
        this.mUdp = udp;
    }

    public void setUserLevel(Integer userLevel) {
        this.mUserLevel = userLevel;
    }
}
