// Stand-in for AdMob's AdRequest: a plain request; the stand-in networks fill every one.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
