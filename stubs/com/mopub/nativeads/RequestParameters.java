// Stand-in for MoPub's RequestParameters: the assets a native request asks for.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset {
        TITLE, TEXT, CALL_TO_ACTION_TEXT, ICON_IMAGE
    }

    public static final class Builder {
        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            // The assets are dropped here.
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
