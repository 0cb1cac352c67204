/*
 * Holds the TCP header "type", which defaults to "none", together with optional request and
 * response parts.
 */
package com.belvetec.ang.bean.config.core.outbound.stream_setting.tcpsettings;

import com.google.gson.annotations.SerializedName;

public class HeaderBean {
    @SerializedName("type")
    public String mType = "none";
    /**
     * Both parts are typed as Object, so Gson reads any JSON value here into generic maps, lists,
     * strings, numbers or booleans. They start as null, and with Gson's default settings a null
     * part is left out of the written JSON.
     */
    @SerializedName("request")
    public Object mRequest = null;
    @SerializedName("response")
    public Object mResponse = null;

    public Object getRequest() {
        return mRequest;
    }

    public Object getResponse() {
        return mResponse;
    }

    public String getType() {
        return mType;
    }

    public void setRequest(Object mRequest) {
        this.mRequest = mRequest;
    }

    public void setResponse(Object mResponse) {
        this.mResponse = mResponse;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
