/*
 * Describes one user entry of a vnext server: an id, an alterId, a level and a security string.
 */
package com.belvetec.ang.bean.config.core.outbound.out_settings.vnext;

import com.google.gson.annotations.SerializedName;

public class UsersBean {

    /**
     * alterId and level are primitive ints, so an entry without them reads back as 0 and both keys
     * are always serialized; id and security stay null until set.
     */
    @SerializedName("alterId")
    public int mAlterId;
    @SerializedName("id")
    public String mId;
    @SerializedName("level")
    public int mLevel;
    @SerializedName("security")
    public String mSecurity;

    public int getAlterId() {
        return this.mAlterId;
    }

    public String getId() {
        return this.mId;
    }

    public int getLevel() {
        return this.mLevel;
    }

    public String getSecurity() {
        return this.mSecurity;
    }

    public void setAlterId(int alterId) {
        this.mAlterId = alterId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public void setSecurity(String security) {
        this.mSecurity = security;
    }
}
