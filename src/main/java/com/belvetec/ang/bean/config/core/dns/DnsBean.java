/*
 * Maps the DNS section to a list of servers and a string-to-string hosts map.
 */
package com.belvetec.ang.bean.config.core.dns;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DnsBean {

    /**
     * Elements are typed as Object, so with Gson a JSON string entry arrives as a String and a
     * JSON object entry as a map, not as a typed bean.
     */
    @SerializedName("servers")
    public List<Object> mServers = null;
    @SerializedName("hosts")
    public Map<String, String> mHosts = null;

    public Map<String, String> getHosts() {
        return this.mHosts;
    }

    public List<Object> getServers() {
        return this.mServers;
    }

    public void setHosts(Map<String, String> hosts) {
        this.mHosts = hosts;
    }

    public void setServers(List<Object> servers) {
        this.mServers = servers;
    }
}
