// Stand-in for MoPub's NativeErrorCode: why a native request failed.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NATIVE_RENDERER_CONFIGURATION_ERROR
}
