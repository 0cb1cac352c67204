// Stand-in for MoPub's NativeAd: a house ad naming its ad unit, with the renderer that draws it.
package com.mopub.nativeads;

public class NativeAd {
    final MoPubAdRenderer renderer;
    final String adUnitId;

    NativeAd(MoPubAdRenderer renderer, String adUnitId) {
        this.renderer = renderer;
        this.adUnitId = adUnitId;
    }
}
