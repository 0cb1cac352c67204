package com.belvetec.ang.bean.config.core.dns;

import e.f.d.z.c;

import java.util.List;
import java.util.Map;

public class DnsBean {

    /**
     * Elements are typed Object, so one list may mix entries of different kinds. Nothing here
     * checks them.
     */
    @c("servers")
    public List<Object> mServers = null;
    @c("hosts")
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
