/*
 * Groups one stream's transport choice with a settings object for each transport kind (TCP, KCP,
 * WebSocket, HTTP, TLS, QUIC), which Gson writes and reads under the JSON key on each field. The
 * constructor fills every field at once, and the setters replace them one at a time. Each getter
 * hands back the stored object rather than a copy, so edits made through it change this bean.
 * Nothing here ties mNetwork or mSecurity to which sub-setting is filled, so callers decide which
 * ones to set and which to leave null.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting;

import com.belvetec.ang.bean.config.core.outbound.stream_setting.kcpsettings.KcpsettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.quicksetting.QuicsettingBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.tcpsettings.TcpsettingsBean;
import com.belvetec.ang.bean.config.core.outbound.stream_setting.wssettings.WssettingsBean;

import com.google.gson.annotations.SerializedName;

public class StreamSettingsBean {
    /**
     * Neither string has a default, so each is whatever the constructor, a setter or the JSON
     * supplied, and null if none did.
     */
    @SerializedName("network")
    public String mNetwork;
    @SerializedName("security")
    public String mSecurity;
    @SerializedName("tcpSettings")
    public TcpsettingsBean mTcpSettings;
    @SerializedName("kcpSettings")
    public KcpsettingsBean mKcpSettings;
    @SerializedName("wsSettings")
    public WssettingsBean mWsSettings;
    /**
     * With Gson's default settings, a null sub-setting such as this one is left out of the written
     * JSON rather than written as null.
     */
    @SerializedName("httpSettings")
    public HttpsettingsBean mHttpSettings;
    @SerializedName("tlsSettings")
    public TlssettingsBean mTlsSettings;
    @SerializedName("quicSettings")
    public QuicsettingBean mQuicSettings;

    /**
     * Takes all eight values, and any of them may be null. Because the class has no no-argument
     * constructor, Gson creates instances without running this constructor, so every field missing
     * from the JSON stays null.
     */
    public StreamSettingsBean(String mNetwork, String mSecurity, TcpsettingsBean mTcpSettings, KcpsettingsBean mKcpSettings, WssettingsBean mWsSettings, HttpsettingsBean mHttpSettings, TlssettingsBean mTlsSettings, QuicsettingBean mQuicSettings) {
        this.mNetwork = mNetwork;
        this.mSecurity = mSecurity;
        this.mTcpSettings = mTcpSettings;
        this.mKcpSettings = mKcpSettings;
        this.mWsSettings = mWsSettings;
        this.mHttpSettings = mHttpSettings;
        this.mTlsSettings = mTlsSettings;
        this.mQuicSettings = mQuicSettings;
    }


    public HttpsettingsBean getHttpSettings() {
        return mHttpSettings;
    }

    public KcpsettingsBean getKcpSettings() {
        return mKcpSettings;
    }

    public String getNetwork() {
        return mNetwork;
    }

    public QuicsettingBean getQuicSettings() {
        return mQuicSettings;
    }

    public String getSecurity() {
        return mSecurity;
    }

    public TcpsettingsBean getTcpSettings() {
        return mTcpSettings;
    }

    public TlssettingsBean getTlsSettings() {
        return mTlsSettings;
    }

    public WssettingsBean getWsSettings() {
        return mWsSettings;
    }

    public void setHttpSettings(HttpsettingsBean mHttpSettings) {
        this.mHttpSettings = mHttpSettings;
    }

    public void setKcpSettings(KcpsettingsBean mKcpSettings) {
        this.mKcpSettings = mKcpSettings;
    }

    public void setNetwork(String mNetwork) {
        this.mNetwork = mNetwork;
    }

    public void setQuicSettings(QuicsettingBean mQuicSettings) {
        this.mQuicSettings = mQuicSettings;
    }

    public void setSecurity(String mSecurity) {
        this.mSecurity = mSecurity;
    }

    public void setTcpSettings(TcpsettingsBean mTcpSettings) {
        this.mTcpSettings = mTcpSettings;
    }

    public void setTlsSettings(TlssettingsBean mTlsSettings) {
        this.mTlsSettings = mTlsSettings;
    }

    public void setWsSettings(WssettingsBean mWsSettings) {
        this.mWsSettings = mWsSettings;
    }
}
