/*
 * Maps the log section: access and error log targets and a log level, each kept as a raw string
 * with no checking here; unset fields stay null and are left out under Gson's default settings.
 */
package com.belvetec.ang.bean.config.core;

import com.google.gson.annotations.SerializedName;

public class LogBean {
    @SerializedName("access")
    public String mAccess;
    @SerializedName("error")
    public String mError;
    @SerializedName("loglevel")
    public String mLoglevel;

    public String getAccess() {
        return this.mAccess;
    }

    public String getError() {
        return this.mError;
    }

    public String getLoglevel() {
        return this.mLoglevel;
    }

    public void setAccess(String access) {
        this.mAccess = access;
    }

    public void setError(String error) {
        this.mError = error;
    }

    public void setLoglevel(String loglevel) {
        this.mLoglevel = loglevel;
    }
}
