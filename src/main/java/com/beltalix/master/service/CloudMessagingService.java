/*
 * Receives push messages and turns their notification payload into a system notification, with a
 * downloaded picture when one is given. onMessageReceived runs off the main thread, so it blocks
 * there on the Glide download. It then hands the bitmap through UiUtils.post to
 * dispatchNotification, which builds the tap intent from the message data and posts the
 * notification. requestInstanceToken asks for the instance ID asynchronously, and
 * onTokenTaskComplete clears tokenRequestPending only when that request fails.
 */
package com.beltalix.master.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationCompat;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.account.auth.AppState;
import app.account.auth.AppUtils;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloudMessagingService extends FirebaseMessagingService {
    /**
     * Static, so it is shared by every caller in the process; nothing here sets it to true.
     */
    public static final AtomicBoolean tokenRequestPending = new AtomicBoolean(false);

    public static void requestInstanceToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(
                CloudMessagingService::onTokenTaskComplete);
    }

    public static void onTokenTaskComplete(Task task) {
        if (task.isSuccessful()) {
            return;
        }
        tokenRequestPending.set(false);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.i("CloudMessagingService", "Refreshed token: " + token);
    }

    @Override
    @WorkerThread
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        // Data-only messages carry no notification and produce nothing here.
        if (notification != null) {
            Uri imageUrl = notification.getImageUrl();
            Bitmap iconImage = null;
            if (imageUrl != null) {
                // Caps the picture at half the shorter screen side; for example, a 1080 by 2340
                // screen gives 540 by 540.
                int maxWidth = Math.min(AppUtils.getScreenHeight(), AppUtils.getScreenWidth()) / 2;
                String source = imageUrl.toString();

                if (!TextUtils.isEmpty(source)) {
                    // A non-positive size falls back to Integer.MIN_VALUE, which Glide treats as
                    // the image's original size.
                    int requestWidth = maxWidth <= 0 ? Integer.MIN_VALUE : maxWidth;
                    int requestHeight = maxWidth <= 0 ? Integer.MIN_VALUE : maxWidth;
                    try {
                        // get() blocks until the bitmap is ready, and Glide rejects it on the main
                        // thread, so this method must stay on a worker thread. If the download
                        // fails, the notification is still sent, just without a picture.
                        iconImage = Glide.with(AppState.appContext)
                                .asBitmap()
                                .load(source)
                                .submit(requestWidth, requestHeight)
                                .get();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Copied into an effectively final local so that the lambda can capture it.
            final var finalIconImage = iconImage;
            UiUtils.post(() -> dispatchNotification(data, notification, finalIconImage));
        }
    }

    private void dispatchNotification(Map<String, String> data,
                                      RemoteMessage.Notification notification,
                                      @Nullable Bitmap iconImage) {
        String title = notification.getTitle();
        String body = notification.getBody();

        final var context = AppState.appContext;

        Intent intent = UiUtils.mainIntent();

        // Put the data from the notification into the intent.
        if (data != null) {
            for (var entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        // Extras are not part of PendingIntent matching, so FLAG_UPDATE_CURRENT with the fixed
        // request code 1010 makes each new notification overwrite the extras of a matching earlier
        // pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                1010,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final var builder = new NotificationCompat.Builder(context, "default")
                .setGroup("d")
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(com.firebase.ui.auth.R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification_small_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (iconImage != null) {
            builder
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigLargeIcon(null)
                            .bigPicture(iconImage))
                    .setLargeIcon(iconImage);
        }

        // If posting fails, the same builder is passed to renotifyWithoutPicture together with the
        // failure.
        UiUtils.postNotification(1002, builder.build(), fail -> {
            UiUtils.renotifyWithoutPicture(builder, fail);
        });
    }
}
