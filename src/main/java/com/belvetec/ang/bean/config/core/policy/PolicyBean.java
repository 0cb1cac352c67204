package com.belvetec.ang.bean.config.core.policy;

import e.f.d.z.c;

import java.util.Map;

/**
 * levels starts null rather than as an empty map, so check it before iterating. system is untyped.
 */
public class PolicyBean {
    @c("levels")
    public Map<String, LevelBean> Levels;
    @c("system")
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
