// Stand-in for Tapjoy's Tapjoy: connect succeeds at once on the main thread; placements come from TJPlacement.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
    static boolean connected;
    private static boolean debug;

    /**
     * Ignores its arguments and always succeeds; the real SDK connects over the network and can
     * fail.
     */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            listener.onConnectSuccess();
        });
        return true;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        if (debug) Log.d("Tapjoy", "placement " + placementName);
        return new TJPlacement(listener);
    }

    public static void setDebugEnabled(boolean enable) {
        debug = enable;
    }
}
