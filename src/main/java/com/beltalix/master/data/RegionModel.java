/*
 * Holds a region record as Gson reads it: a flag string, short and full names, and a list of
 * banned apps, each with a package name, an icon string, a Drawable and a display name.
 */
package com.beltalix.master.data;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionModel {

    public static class BanApp {

        /**
         * Sets the package, Drawable and name only, so the string icon stays null until assigned
         * or read from JSON.
         */
        public BanApp(String pkg, Drawable icon, String name) {
            this.pkg = pkg;
            this.drawableIcon = icon;
            this.name = name;
        }

        @Expose
        @SerializedName("pkg_name")
        public String pkg;

        @Expose
        @SerializedName("icon")
        public String icon;

        @Expose
        @SerializedName("drawable_icon")
        public Drawable drawableIcon;

        @Expose
        @SerializedName("name")
        public String name;
    }

    @Expose
    @SerializedName("flag")
    public String icon;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("full_name")
    public String fullName;

    @Expose
    @SerializedName("bans")
    public List<BanApp> bans;

}
