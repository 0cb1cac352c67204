/*
 * Drives two sources of notifications and reads the results through Robolectric's notification
 * manager shadow. The first is a push message handed straight to the messaging service, and the
 * second is a network quality test aimed at one loopback URL. Each test then reads the posted
 * notification by id and unwraps its content PendingIntent to check which screen it opens and what
 * extra it carries. The main looper is idled before reading, so queued work has run before the
 * checks.
 */
package com.beltalix.master.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.beltalix.master.ui.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.account.auth.NetworkQualityTester;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Returns the intent saved in the content PendingIntent of notification id; this fails with a
     * null pointer if nothing was posted under that id.
     */
    private Intent opened(int id) {
        return shadowOf(notifications.getNotification(id).contentIntent).getSavedIntent();
    }

    @Test
    public void aPushShowsANotificationThatOpensTheMainScreenWithItsData() {
        Bundle push = new Bundle();
        push.putString("notification.title", "News");
        push.putString("notification.body", "A new region");
        push.putString("ac", "https://example.com/news");
        // The service is created through its lifecycle and fed the message directly, with no
        // messaging backend involved.
        Robolectric.setupService(CloudMessagingService.class).onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = notifications.getNotification(1002);
        assertEquals("News", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), opened(1002).getComponent().getClassName());
        assertEquals("https://example.com/news", opened(1002).getStringExtra("ac"));
    }

    @Test
    public void aBadNetworkSuggestsTheKcpRoute() throws InterruptedException {
        NetworkQualityTester tester = new NetworkQualityTester();
        // Replaces the tester's URL list with a single loopback URL, so the result depends on no
        // outside network.
        tester.urls = new String[]{"http://127.0.0.1:9"};
        tester.startTest();
        // The tester reports from another thread, so this polls up to 400 times at 50 ms, about 20
        // s, and idles the looper each round until notification 1003 appears.
        for (int i = 0; i < 400 && notifications.getNotification(1003) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(MainActivity.class.getName(), opened(1003).getComponent().getClassName());
        assertEquals(1001, opened(1003).getIntExtra("ad", 0));
    }
}
