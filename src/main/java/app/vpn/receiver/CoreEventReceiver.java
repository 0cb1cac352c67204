/*
 * Listens for the app's two internal broadcast actions and turns the integer in extra "ad" into
 * calls on a VpnManager. Codes 25, 26, 23 and 27 change the manager's state, 51 and 60 forward a
 * value from extra "af", and 100 and 104 show notices to the user. Every received event is then
 * forwarded to the manager's listener as well. The manager is held through a SoftReference, and
 * register and unregister must be paired on the application context.
 */
package app.vpn.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.account.auth.AppState;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import app.vpn.core.VpnManager;

import com.google.android.gms.internal.firebase_auth.UiUtils;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

public class CoreEventReceiver extends BroadcastReceiver {
    public SoftReference<VpnManager> managerRef;

    public CoreEventReceiver(VpnManager host) {
        this.managerRef = new SoftReference<VpnManager>(host);
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("app.iproxy.free.vpn.proxy.privacy.keeper.action.activity");
        filter.addAction("app.iproxy.free.vpn.proxy.privacy.keeper.action.MSG");
        // From Android 13 the receiver is registered as not exported so other apps cannot send to
        // it; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppState.appContext.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppState.appContext.registerReceiver(this, filter);
        }
    }

    public void unregister() {
        // Must follow register on the same context; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        AppState.appContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action are dropped before the manager is looked up.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            VpnManager manager = this.managerRef.get();
            if (manager != null) {
                // A missing "ad" extra reads as 0, which matches no case but is still forwarded
                // after the switch.
                int eventId = intent.getIntExtra("ad", 0);
                switch (eventId) {
                    case 25: {
                        manager.pause();
                        break;
                    }
                    case 26: {
                        manager.stopAndReset();
                        break;
                    }
                    case 23: {
                        manager.markStopping();
                        break;
                    }
                    case 100: {
                        UiUtils.notifyPoorNetwork();
                        break;
                    }
                    case 104: {
                        Context current = AppState.getCurrentContext();
                        // A tap opens the main intent with "ad" set to 1003; FLAG_IMMUTABLE is
                        // required for PendingIntents on Android 12 and later.
                        PendingIntent contentIntent = PendingIntent.getActivity(current, 1033, UiUtils.mainIntent().putExtra("ad", 1003), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        String title = current.getString(R.string.traffic_run_out_notification_title);
                        String subtitle = current.getString(R.string.traffic_run_out_notification_subtitle);
                        RemoteViews views = new RemoteViews(current.getPackageName(), R.layout.notification_layout);
                        views.setTextViewText(R.id.title_text_view, title);
                        views.setTextViewText(R.id.subtitle_text_view, subtitle);
                        final NotificationCompat.Builder builder = new NotificationCompat.Builder(current, "default")
                                .setGroup("c")
                                .setWhen(System.currentTimeMillis())
                                .setTicker(UiUtils.getString(com.firebase.ui.auth.R.string.app_name))
                                .setContentTitle(title)
                                .setContentText(subtitle)
                                .setContentIntent(contentIntent)
                                .setSmallIcon(R.drawable.ic_notification_small_icon)
                                .setPriority(NotificationCompat.PRIORITY_LOW)
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setContent(views)
                                .setDefaults(NotificationCompat.DEFAULT_ALL);
                        // postNotification is given a lambda that calls renotifyWithoutCustomView
                        // with this same builder and the notice it is passed.
                        UiUtils.postNotification(1005, builder.build(), notice -> UiUtils.renotifyWithoutCustomView(builder, notice));
                        break;
                    }
                    case 27: {
                        // Without an "af" extra the error source defaults to 2.
                        int source = intent.getIntExtra("af", 2);
                        manager.onCoreError(source);
                        break;
                    }
                    case 51: {
                        // A missing time is forwarded as 0.
                        long elapsedMillis = intent.getLongExtra("af", 0);
                        manager.forwardConnectedTime(elapsedMillis);
                        break;
                    }
                    case 60: {
                        // Only a non-null payload is posted to EventBus, which delivers it by its
                        // own runtime type.
                        Parcelable payload = intent.getParcelableExtra("af");
                        if (payload != null) {
                            EventBus.getDefault().post(payload);
                        }
                        break;
                    }
                }
                // Runs after the switch for every code, unknown ones included, so the listener
                // sees each event after its state effect has been applied.
                manager.forwardIntent(eventId, intent);
            }
        }
    }
}
