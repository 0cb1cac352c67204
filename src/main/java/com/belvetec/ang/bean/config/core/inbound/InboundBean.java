package com.belvetec.ang.bean.config.core.inbound;

import e.f.d.z.c;

/**
 * One inbound entry. Listen starts null, while port is a primitive int, so an unset port reads 0
 * rather than null.
 */
public class InboundBean {
    @c("listen")
    public String mListen = null;
    @c("port")
    public int mPort;
    @c("protocol")
    public String mProtocol;
    /**
     * Settings and sniffing are not created here and stay null until set, so callers must check
     * them before use.
     */
    @c("settings")
    public InSettingsBean mSettings;
    @c("sniffing")
    public SniffingBean mSniffing;
    @c("tag")
    public String mTag;

    public String getListen() {
        return this.mListen;
    }

    public int getPort() {
        return this.mPort;
    }

    public String getProtocol() {
        return this.mProtocol;
    }

    public InSettingsBean getSettings() {
        return this.mSettings;
    }

    public SniffingBean getSniffing() {
        return this.mSniffing;
    }

    public String getTag() {
        return this.mTag;
    }

    public void setListen(String listen) {
        this.mListen = listen;
    }

    public void setPort(int port) {
        this.mPort = port;
    }

    public void setProtocol(String protocol) {
        this.mProtocol = protocol;
    }

    public void setSettings(InSettingsBean inSettingsBean) {
        this.mSettings = inSettingsBean;
    }

    public void setSniffing(SniffingBean sniffingBean) {
        this.mSniffing = sniffingBean;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }
}
