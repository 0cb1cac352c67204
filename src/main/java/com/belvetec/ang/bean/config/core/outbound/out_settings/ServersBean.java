package com.belvetec.ang.bean.config.core.outbound.out_settings;

import e.f.d.z.c;

/**
 * One server entry in outbound settings, not the DNS class of the same simple name; code importing
 * both needs a qualified name.
 */
public class ServersBean {
    @c("address")
    public String mAddress;
    /**
     * Level, port and ota are primitives, so unset values read 0 and false. Address, method and
     * password start null.
     */
    @c("level")
    public int mLevel;
    @c("method")
    public String mMethod;
    @c("ota")
    public boolean mOta;
    @c("password")
    public String mPassword;
    @c("port")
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
