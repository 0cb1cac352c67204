/*
 * Holds an outbound's settings object in three optional shapes: a vnext list of address, port and
 * users entries, a servers list, and a response object with a type.
 */
package com.belvetec.ang.bean.config.core.outbound.out_settings;

import com.belvetec.ang.bean.config.core.outbound.out_settings.vnext.VnextBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutSettingsBean {
    @SerializedName("vnext")
    public List<VnextBean> mVnext;
    @SerializedName("response")
    public Response mResponse;
    /**
     * ServersBean here is the class in this package, not the DNS one with the same name, since no
     * import names the other.
     */
    @SerializedName("servers")
    public List<ServersBean> mServers;

    public Response getResponse() {
        return this.mResponse;
    }

    public List<ServersBean> getServers() {
        return this.mServers;
    }

    public List<VnextBean> getVnext() {
        return this.mVnext;
    }

    public void setResponse(Response response) {
        this.mResponse = response;
    }

    public void setServers(List<ServersBean> servers) {
        this.mServers = servers;
    }

    public void setVnext(List<VnextBean> vnext) {
        this.mVnext = vnext;
    }
}
