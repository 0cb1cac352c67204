/*
 * Describes one outbound entry: protocol name, tag, mux flag, protocol settings and stream
 * settings, each mapped by its @SerializedName key. The protocol settings sit in OutSettingsBean,
 * whose vnext, servers and response members hold the per-protocol data.
 */
package com.belvetec.ang.bean.config.core.outbound;

import com.belvetec.ang.bean.config.core.outbound.out_settings.OutSettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.StreamSettingsBean;

import com.google.gson.annotations.SerializedName;

public class OutboundBean {

    /**
     * mMux, mSettings and mStreamSettings have no defaults, so an outbound built in code must set
     * them explicitly, or they stay null and are left out of the output under Gson's default
     * settings.
     */
    @SerializedName("mux")
    public MuxBean mMux;
    @SerializedName("protocol")
    public String mProtocol;
    @SerializedName("settings")
    public OutSettingsBean mSettings;
    @SerializedName("streamSettings")
    public StreamSettingsBean mStreamSettings;
    @SerializedName("tag")
    public String mTag;

    public MuxBean getMux() {
        return this.mMux;
    }

    public String getProtocol() {
        return this.mProtocol;
    }

    public OutSettingsBean getSettings() {
        return this.mSettings;
    }

    public StreamSettingsBean getStreamSettings() {
        return this.mStreamSettings;
    }

    public String getTag() {
        return this.mTag;
    }

    public void setMux(MuxBean muxBean) {
        this.mMux = muxBean;
    }

    public void setProtocol(String protocol) {
        this.mProtocol = protocol;
    }

    public void setSettings(OutSettingsBean outSettingsBean) {
        this.mSettings = outSettingsBean;
    }

    public void setStreamSettings(StreamSettingsBean streamSettingsBean) {
        this.mStreamSettings = streamSettingsBean;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }
}
