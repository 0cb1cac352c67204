package app.network.request;

import android.content.Intent;

/**
 * Builds the intent for msgId, sets extra "af" to 0, then broadcasts it.
 */
public final class ActivityLaunchTask implements Runnable {
    private final int msgId;

    @Override
    public final void run() {
        final Intent intent = CommonUtils.createActivityIntent(msgId);
        intent.putExtra("af", 0);
        CommonUtils.broadcastIntent(intent);
    }

    public ActivityLaunchTask(int msgId) {
        this.msgId = msgId;
    }
}
