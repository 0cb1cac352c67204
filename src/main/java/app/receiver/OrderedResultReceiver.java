/*
 * Sends an ordered broadcast built by CommonUtils.createMessageIntent(103) from the current
 * context. A receiver created for that one dispatch acts as the final result receiver: it reads
 * the boolean "ag" from the result extras left by earlier receivers and passes it, with the intent
 * and extras, to the ResultCallback.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.auth.AppState;
import app.network.request.CommonUtils;

/**
 * Broadcast receiver for handling ordered results.
 */
public class OrderedResultReceiver extends BroadcastReceiver {

    /** The callback to handle the result */
    public ResultCallback callback;

    public OrderedResultReceiver(ResultCallback callback) {
        this.callback = callback;
    }

    public static void dispatch(ResultCallback callback) {
        Intent intent = CommonUtils.createMessageIntent(103);

        OrderedResultReceiver receiver = new OrderedResultReceiver(callback);

        AppState.getCurrentContext().sendOrderedBroadcast(intent, null, receiver, null, 0, null, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passing true gives an empty Bundle instead of null when no receiver set extras, so the
        // flag then reads false.
        Bundle resultExtras = this.getResultExtras(true);

        if (this.callback != null) {
            boolean result = resultExtras.getBoolean("ag", false);

            this.callback.onResult(result, intent, resultExtras);
        }
    }

    /**
     * Interface for handling the result of an ordered broadcast.
     */
    public interface ResultCallback {

        void onResult(boolean result, Intent intent, Bundle extras);
    }
}
