/*
 * Describes one inbound listener entry: listen address, port, protocol name, nested settings and
 * sniffing options, and a tag.
 */
package com.belvetec.ang.bean.config.core.inbound;

import com.google.gson.annotations.SerializedName;

public class InboundBean {
    /**
     * Null by default, so the listen key is dropped on output under Gson's default settings.
     */
    @SerializedName("listen")
    public String mListen = null;
    /**
     * A primitive int, so it is always written: an entry built without setPort serializes as port
     * 0, and a JSON entry lacking the key reads back as 0.
     */
    @SerializedName("port")
    public int mPort;
    @SerializedName("protocol")
    public String mProtocol;
    /**
     * getSettings and getSniffing return null when the JSON had no such object, so callers must
     * check before reading their fields.
     */
    @SerializedName("settings")
    public InSettingsBean mSettings;
    @SerializedName("sniffing")
    public SniffingBean mSniffing;
    @SerializedName("tag")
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
