/*
 * Describes one entry of an outbound's servers list: address, port, method, password, level and
 * ota flag.
 */
package com.belvetec.ang.bean.config.core.outbound.out_settings;

import com.google.gson.annotations.SerializedName;

public class ServersBean {
    @SerializedName("address")
    public String mAddress;
    /**
     * level, ota and port are primitives, so they are always written and read back as 0 or false
     * when the JSON omits them.
     */
    @SerializedName("level")
    public int mLevel;
    @SerializedName("method")
    public String mMethod;
    @SerializedName("ota")
    public boolean mOta;
    /**
     * The password is held as plain text in this field and written into the JSON as is.
     */
    @SerializedName("password")
    public String mPassword;
    @SerializedName("port")
    public int mPort;

    public String getAddress() {
        return this.mAddress;
    }

    public int getLevel() {
        return this.mLevel;
    }

    public String getMethod() {
        return this.mMethod;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public int getPort() {
        return this.mPort;
    }

    public boolean isOta() {
        return this.mOta;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setOta(boolean ota) {
        this.mOta = ota;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setPort(int port) {
        this.mPort = port;
    }
}
