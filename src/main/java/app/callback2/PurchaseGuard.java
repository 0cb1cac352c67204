/*
 * Holds one process-wide AtomicBoolean that starts false; the getter returns that shared instance
 * itself.
 */
package app.callback2;

import java.util.concurrent.atomic.AtomicBoolean;

public class PurchaseGuard {

    private static final AtomicBoolean inProgress = new AtomicBoolean(false);

    public static AtomicBoolean getInProgress() {
        return inProgress;
    }
}
