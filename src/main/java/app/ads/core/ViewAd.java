/*
 * Base class for ads shown inside a view. The constructor calls the subclass's createLoader, and
 * load moves state from 0 to 1 and calls requestAd. The subclass then reports back through the
 * ViewAdListener and resets state. Once destroyed is set, no further loads start.
 */
package app.ads.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import app.account.auth.AppUtils;

public abstract class ViewAd {

    public Context context;
    public String adUnitId;
    public int layoutId;
    public ViewAdListener listener;
    // 0 = idle, 1 = loading
    public int state = 0;
    public int adCount = 0;
    public boolean destroyed;
    public String placement;

    public ViewAd(Context context, String adUnit, @LayoutRes int layoutId, ViewAdListener listener) {
        this.context = context;
        this.adUnitId = adUnit;
        this.listener = listener;
        this.layoutId = layoutId;
        state = 0;
        try {
            createLoader();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);
            // A loader that fails to build marks the ad destroyed, so every later load() returns
            // at once.
            destroy();
        }
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public abstract void createLoader();

    public abstract void requestAd();

    public abstract View getView();

    public void load() {
        if (destroyed) {
            return;
        }
        if (state != 0) {
            return;
        }
        state = 1;
        try {
            requestAd();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);
            fail("Internal error.");
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public void fail(String error) {
        // Resetting state before notifying lets the listener call load() again from onError.
        state = 0;
        if (listener != null) listener.onError(this, error);
    }
}
