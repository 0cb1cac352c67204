/*
 * Mutable state of one DelayedMessageHandler task; the default delayMillis of -1 makes it run once
 * rather than repeat.
 */
package app.account.auth;

import android.os.Handler;

public class HandlerTask {

    public Handler.Callback callback;
    public Object token;
    public boolean enabled = true;
    public long delayMillis = -1;

    public HandlerTask() {
    }

    public HandlerTask(HandlerOwner owner) {
    }

}
