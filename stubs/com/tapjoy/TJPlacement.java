// Stand-in for Tapjoy's TJPlacement: a request brings content at once (once connected); a show plays the video through and dismisses it.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean ready;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Content is ready on the next main-loop turn with no fetch; the real SDK downloads it first,
     * so onContentReady can come well after onRequestSuccess.
     */
    public void requestContent() {
        main.post(() -> {
            if (!Tapjoy.connected) {
                listener.onRequestFailure(this, new TJError("SDK not connected"));
                return;
            }
            ready = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public boolean isContentAvailable() {
        return ready;
    }

    public boolean isContentReady() {
        return ready;
    }

    public void showContent() {
        if (!ready) return;
        ready = false;
        main.post(() -> {
            listener.onContentShow(this);
            if (videoListener != null) {
                videoListener.onVideoStart(this);
                videoListener.onVideoComplete(this);
            }
            listener.onContentDismiss(this);
        });
    }
}
