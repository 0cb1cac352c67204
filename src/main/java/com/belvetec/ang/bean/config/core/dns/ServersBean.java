/*
 * Describes one structured DNS server entry: an address, a port and a list of domains.
 */
package com.belvetec.ang.bean.config.core.dns;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServersBean {

    /**
     * Address defaults to an empty string and port to 0, so a JSON entry missing these keys still
     * reads back with a non-null address and port 0; mDomains has no default and stays null.
     */
    @SerializedName("address")
    public String mAddress = "";
    @SerializedName("domains")
    public List<String> mDomains;
    @SerializedName("port")
    public int mPort = 0;

    public String getAddress() {
        return this.mAddress;
    }

    public List<String> getDomains() {
        return this.mDomains;
    }

    public int getPort() {
        return this.mPort;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setDomains(List<String> domains) {
        this.mDomains = domains;
    }

    public void setPort(int port) {
        this.mPort = port;
    }
}
