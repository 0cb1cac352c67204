/*
 * Listens for the app's MSG action on the application context while a MainActivity lives, acting
 * on the integer code in extra "ad". Calls to register and unregister must be paired. The host is
 * held by a SoftReference, so messages are dropped once it is cleared. Code 104 shows the
 * traffic-run-out screen and stops the broadcast.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import app.account.auth.AppState;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.activity.MainActivity;

import java.lang.ref.SoftReference;

/**
 * Broadcast receiver for handling proxy messages.
 */
public class ProxyMessageReceiver extends BroadcastReceiver {

    public SoftReference<MainActivity> activityRef;

    public ProxyMessageReceiver(MainActivity host) {
        activityRef = new SoftReference<>(host);
    }

    /**
     * Registers this receiver to handle proxy messages.
     */
    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("app.iproxy.free.vpn.proxy.privacy.keeper.action.MSG");
        // Priority 1000 puts this receiver ahead of others in an ordered broadcast, so
        // abortBroadcast below can withhold the message from them.
        filter.setPriority(1000);

        // From TIRAMISU on, registration must state exportedness; RECEIVER_NOT_EXPORTED admits
        // only this app's broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppState.appContext.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppState.appContext.registerReceiver(this, filter);
        }
    }

    /**
     * Unregisters this receiver from handling proxy messages.
     */
    public void unregister() {
        AppState.appContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        MainActivity host = activityRef.get();

        if (host == null) {
            return;
        }

        // A missing extra reads as 0 and, like 100, 101 and any code but 104, leads to no action.
        int code = intent.getIntExtra("ad", 0);

        if (code == 100 || code == 101) {
            return;
        }

        if (code == 104) {
            UiUtils.showTrafficRunOut(host);

            // Consume the message so lower-priority receivers don't get it
            abortBroadcast();
        }
    }
}
