/*
 * Thin static forwarders from UiUtils to the DelayedMessageHandler singleton: register stores a
 * callback for a what under a token, sendDelayed posts that what after a delay, and removeMessages
 * cancels several whats in one call.
 */
package com.google.android.gms.internal.firebase_auth;

import android.os.Handler;

import app.account.auth.DelayedMessageHandler;

/**
 * The keyed-message calls of UiUtils under readable names, handed on to DelayedMessageHandler.
 */
public class HandlerHelper {

    /**
     * Registers callback for what, owned by token; nothing is posted until sendDelayed.
     */
    public static void register(Object token, int what, Handler.Callback callback) {
        DelayedMessageHandler.getInstance().schedule(token, what, 0, callback);
    }

    public static void sendDelayed(int what, long delayMillis) {
        DelayedMessageHandler.getInstance().resumeTask(what, delayMillis);
    }

    public static void removeMessages(int[] whats) {
        DelayedMessageHandler.getInstance().cancel(whats);
    }
}
