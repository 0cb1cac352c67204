/*
 * Base class for full-screen ads, driven by a small state machine. load moves state from 0 to 1,
 * markLoaded moves it to 2, and markShown or fail set it back to 0. Subclasses supply the SDK
 * calls createAd, requestAd and showAd, and report SDK events through the mark methods and fail,
 * which forward to the StateListener. pendingAutoShow records a show requested before the ad was
 * ready. available blocks a new show between markShown and markClosed.
 */
package app.ads.core;

import android.app.Activity;

import app.account.auth.AppUtils;

public abstract class AdUnit {

    public Activity activity;
    public String adUnitId;
    public StateListener listener;

    public int chainIndex = 0;
    // 0 = idle, 1 = loading, 2 = loaded and ready to show
    public int state = 0;
    public boolean pendingAutoShow = false;
    public long minDisplayMillis = 0;
    public long shownAt = 0;
    public boolean available = true;
    public boolean initFailed;

    public String placement;

    public AdUnit(Activity activity, String adUnit, StateListener listener) {
        this.activity = activity;
        this.adUnitId = adUnit;
        this.listener = listener;
        pendingAutoShow = false;
        state = 0;
        try {
            // Runs before subclass field initializers. If it throws, initFailed stays set, so load
            // reports an error and show returns false.
            createAd();
        } catch (Throwable e) {
            e.printStackTrace();
            AppUtils.logException(e);
            initFailed = true;
        }
    }

    public abstract void createAd();

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();

    public String getTypeName() {
        return this.getClass().getSimpleName();
    }

    public boolean isDisplayLongEnough() {
        // Example: with minDisplayMillis 5000, shown at 10000 and closed at 13000, 3000 < 5000
        // gives false. A shownAt of 0 (never shown, or after fail) always gives false, and
        // clearing it makes a second call return false.
        boolean longEnough = shownAt != 0 && System.currentTimeMillis() - shownAt >= minDisplayMillis;
        shownAt = 0;
        return longEnough;
    }

    public void load() {
        if (initFailed) {
            fail("core error");
            return;
        }
        // A unit that is loading or loaded ignores the call, so repeated loads don't issue
        // duplicate requests.
        if (state != 0) {
            return;
        }
        state = 1;
        try {
            requestAd();
        } catch (Throwable e) {
            e.printStackTrace();
            AppUtils.logException(e);
            fail(e.getMessage());
            return;
        }
        // onLoading is raised only when requestAd did not throw.
        if (listener != null) {
            listener.onLoading(this);
        }
    }

    public abstract void requestAd();

    public abstract void showAd();

    public boolean show(boolean autoShow, boolean loadIfNotReady) {
        if (initFailed) {
            return false;
        }
        if (!available) {
            return false;
        }
        switch (state) {
            case 0: {
                if (loadIfNotReady) {
                    load();
                }
                // true means the ad will be shown when it loads; pendingAutoShow carries that to
                // onLoaded.
                pendingAutoShow = loadIfNotReady;
                return loadIfNotReady;
            }
            case 1: {
                // While loading, the latest autoShow wins, and the return value says whether the
                // ad will appear once it loads.
                pendingAutoShow = autoShow;
                return autoShow;
            }
            case 2: {
                try {
                    showAd();
                    pendingAutoShow = false;
                    return true;
                } catch (Throwable e) {
                    AppUtils.logException(e);
                    fail(e.getMessage());
                }
                pendingAutoShow = false;
                return false;
            }
        }
        return false;
    }

    public void markClosed() {
        available = true;
        if (listener != null) listener.onDismissed(this, isDisplayLongEnough());
    }

    public void markLoaded() {
        state = 2;
        if (listener != null) listener.onLoaded(this, pendingAutoShow);
    }

    public void markShown() {
        state = 0;
        shownAt = System.currentTimeMillis();
        if (listener != null) listener.onShown(this);
        pendingAutoShow = false;
        available = false;
    }

    public void fail(String error) {
        state = 0;
        shownAt = 0;
        if (listener != null) listener.onError(this, pendingAutoShow, error);
        pendingAutoShow = false;
    }
}
