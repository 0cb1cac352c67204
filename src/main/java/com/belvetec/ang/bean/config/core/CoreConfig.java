/*
 * Holds the top-level JSON configuration as a tree of Gson-mapped beans. Each field's
 * @SerializedName key names the JSON member it is read from and written to, and the nested beans
 * carry the DNS, inbound, log, outbound, policy and routing sections. Every field is public and
 * also has a getter and setter that touch the same field, so a change made through one path is
 * seen through the other.
 */
package com.belvetec.ang.bean.config.core;

import com.belvetec.ang.bean.config.core.dns.DnsBean;
import com.belvetec.ang.bean.config.core.inbound.InboundBean;
import com.belvetec.ang.bean.config.core.outbound.OutboundBean;
import com.belvetec.ang.bean.config.core.policy.PolicyBean;
import com.belvetec.ang.bean.config.core.routing.RoutingBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoreConfig {

    @SerializedName("dns")
    public DnsBean mDns;
    @SerializedName("inbounds")
    public ArrayList<InboundBean> mInbounds;
    @SerializedName("log")
    public LogBean mLog;
    @SerializedName("outbounds")
    public ArrayList<OutboundBean> mOutbounds;
    @SerializedName("policy")
    public PolicyBean mPolicy;
    @SerializedName("routing")
    public RoutingBean mRouting;
    /**
     * Typed as Object, so any value can go here and Gson serializes it by its runtime type; left
     * null, the stats key is omitted under Gson's default null handling.
     */
    @SerializedName("stats")
    public Object mStats = null;

    public DnsBean getDns() {
        return this.mDns;
    }

    public ArrayList<InboundBean> getInbounds() {
        return this.mInbounds;
    }

    public LogBean getLog() {
        return this.mLog;
    }

    public ArrayList<OutboundBean> getOutbounds() {
        return this.mOutbounds;
    }

    public PolicyBean getPolicy() {
        return this.mPolicy;
    }

    public RoutingBean getRouting() {
        return this.mRouting;
    }

    public Object getStats() {
        return this.mStats;
    }

    public void setDns(DnsBean dnsBean) {
        this.mDns = dnsBean;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in this
     * config.
     */
    public void setInbounds(ArrayList<InboundBean> inbounds) {
        this.mInbounds = inbounds;
    }

    public void setLog(LogBean logBean) {
        this.mLog = logBean;
    }

    public void setOutbounds(ArrayList<OutboundBean> outbounds) {
        this.mOutbounds = outbounds;
    }

    public void setPolicy(PolicyBean policyBean) {
        this.mPolicy = policyBean;
    }

    public void setRouting(RoutingBean routingBean) {
        this.mRouting = routingBean;
    }

    public void setStats(Object stats) {
        this.mStats = stats;
    }
}
