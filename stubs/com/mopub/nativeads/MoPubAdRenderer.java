// Stand-in for MoPub's MoPubAdRenderer: something that draws a native ad into views.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
