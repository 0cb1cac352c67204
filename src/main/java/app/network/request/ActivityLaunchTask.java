package app.network.request;

import android.content.Intent;

/**
 * Builds the intent for requestCode, sets extra "af" to 0, then broadcasts it.
 */
public final class ActivityLaunchTask implements Runnable {
    private final int requestCode;

    @Override
    public final void run() {
        final Intent createActivityIntent = CommonUtils.createActivityIntent(requestCode);
        createActivityIntent.putExtra("af", 0);
        CommonUtils.broadcastIntent(createActivityIntent);
    }

    public ActivityLaunchTask(int n) {
        requestCode = n;
    }
}
