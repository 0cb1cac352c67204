/*
 * Maps level names to their LevelBean limits and also carries a free-form "system" value.
 */
package com.belvetec.ang.bean.config.core.policy;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PolicyBean {
    /**
     * This field has no initializer, so it stays null until it is set or read from JSON.
     */
    @SerializedName("levels")
    public Map<String, LevelBean> Levels;
    /**
     * Gson reads whatever JSON sits under "system" into generic maps, lists or primitives.
     */
    @SerializedName("system")
    public Object mSystem = null;

    public Map<String, LevelBean> getLevels() {
        return Levels;
    }

    public Object getSystem() {
        return mSystem;
    }

    public void setLevels(Map<String, LevelBean> levels) {
        Levels = levels;
    }

    public void setSystem(Object mSystem) {
        this.mSystem = mSystem;
    }
}
