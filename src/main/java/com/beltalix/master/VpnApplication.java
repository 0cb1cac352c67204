/*
 * onCreate sets up shared state once per process: the context, Firebase, the saved user, the core
 * store with its config, the socket and the notification channel. After that, the lifecycle
 * callbacks keep the activity stack and a count of started activities.
 */
package com.beltalix.master;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import com.google.firebase.FirebaseApp;

import app.account.auth.AppState;
import app.account.auth.AuthManager;
import app.account.auth.PrefsUsageTracker;
import app.config.TestConfig;
import app.network.request.CommonUtils;
import app.vpn.core.VpnCoreStore;

import com.belvetec.ang.bean.config.ang.AngConfig;
import com.google.gson.Gson;
import e.m.a.h.socket.SocketManager;
import io.socket.client.IO;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * The application named in the manifest: sets the app context, keeps the activity stack and
 * records the app-open sessions.
 */
public class VpnApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /** Started activities; the app-open session runs while it is above 0. */
    public int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so everything later in onCreate that reads AppState.appContext sees this
        // application.
        AppState.appContext = this;
        FirebaseApp.initializeApp(this);
        AuthManager.instance.loadCurrentUser();
        // Registered before any activity can be created, so the stack and the counter see every
        // activity.
        registerActivityLifecycleCallbacks(this);
        // The core's store, and the saved profile list read back from it.
        VpnCoreStore.instance = new VpnCoreStore();
        // An empty stored value makes Gson return null, which the fallback below handles.
        CommonUtils.angConfig = new Gson().fromJson(VpnCoreStore.instance.getString("a", ""), AngConfig.class);
        if (CommonUtils.angConfig == null) {
            // The fallback is a config built with 0 and two new empty lists.
            CommonUtils.angConfig = new AngConfig(0, new ArrayList<>(), new ArrayList<>());
        }
        try {
            // On a malformed URL the error is only logged, and SocketManager.socket is not
            // assigned here.
            SocketManager.socket = IO.socket(TestConfig.getSocketUrl());
        } catch (URISyntaxException e) {
            Log.e("VpnApplication", "bad socket URL", e);
        }
        // Notifications post to the "default" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O onward. Creating the same id again on a later
            // start updates that channel rather than adding a second one.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("default",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Added on create and removed on destroy, so the stack holds only activities that are not
        // yet destroyed.
        AppState.activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppState.activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment means only the step from 0 to 1 starts a session. For example, when A
        // opens B, B starts (1 to 2) before A stops (2 to 1), so no new session begins.
        if (startedActivities++ == 0) {
            PrefsUsageTracker.getInstance().startSession();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement means only the step down to 0, when no activity remains started,
        // stamps the current time.
        if (--startedActivities == 0) {
            PrefsUsageTracker.getInstance().stampNow();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
