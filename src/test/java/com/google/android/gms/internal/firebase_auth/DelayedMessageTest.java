/*
 * Registers a callback on a free key from DelayedMessageHandler and checks through UiUtils that a
 * delayed message arrives exactly at its delay and that removeMessages cancels it. tearDown
 * cancels everything registered under this test's token, so no callback carries over into later
 * tests through the shared handler.
 */
package com.google.android.gms.internal.firebase_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.account.auth.DelayedMessageHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keyed messages as the app arms and cancels them (e.g. MainFragment's 15 s timeout 1015).
 */
@RunWith(RobolectricTestRunner.class)
public class DelayedMessageTest {

    private final List<Integer> arrived = new ArrayList<>();

    private int register() {
        // The callback records msg.what, which the tests then compare to the key.
        int key = DelayedMessageHandler.getInstance().findFreeKey(2000, 1000);
        UiUtils.register(this, key, msg -> arrived.add(msg.what));
        return key;
    }

    @After
    public void tearDown() {
        UiUtils.cancelByToken(this);
    }

    @Test
    public void armedMessageArrivesAfterItsDelay() {
        int key = register();
        UiUtils.sendDelayed(key, 15000L);

        // After 14999 ms the message is still pending; the next 1 ms makes it due at exactly
        // 15000.
        ShadowLooper.idleMainLooper(14999, TimeUnit.MILLISECONDS);
        assertTrue(arrived.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList(key), arrived);
    }

    @Test
    public void cancelledMessageNeverArrives() {
        int key = register();
        int unregistered = DelayedMessageHandler.getInstance().findFreeKey(2000, 1000);
        UiUtils.sendDelayed(key, 1000L);
        UiUtils.removeMessages(new int[]{unregistered, key}); // a key with no task before it does not stop the cancel

        // Idling well past the 1000 ms delay shows the message was removed, not just late.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertTrue(arrived.isEmpty());
    }
}
