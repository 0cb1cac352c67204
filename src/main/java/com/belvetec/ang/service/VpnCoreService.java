/*
 * Runs the VPN core as a service. onCreate sets up the notification, registers the receiver for
 * commands and starts a once-per-second task handled by handleMessage. onStartCommand loads the
 * stored config, starts the core and resets the counters; the core then calls setup to open the
 * interface and shutdown when it ends by itself. stopVpn is the single teardown path: it stops the
 * core and the interface, hides the notification, reports the outcome and stops the service, and
 * onDestroy then unregisters the receiver.
 */
package com.belvetec.ang.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import app.account.auth.AppUtils;
import app.account.auth.DelayedMessageHandler;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import app.network.request.CommonUtils;
import app.vpn.core.VpnCoreStore;
import app.vpn.core.VpnNotification;
import app.vpn.receiver.VpnStatusReceiver;

import com.belvetec.ang.bean.SpeedBean;
import com.belvetec.ang.bean.VpnBandwidth;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashSet;

import libv2ray.Libv2ray;
import libv2ray.V2RayPoint;
import libv2ray.V2RayVPNServiceSupportsSet;

/**
 * Runs the core with the config saved under "b" and reports to the app on ".action.activity":
 * 25 running, 23 stopping, 26 stopped, 27 error, and each second 60 (SpeedBean) and 51 (elapsed
 * ms). VpnStatusReceiver brings it the stop command 14 and the status query 103.
 */
public class VpnCoreService extends VpnService implements V2RayVPNServiceSupportsSet, Handler.Callback {
    /**
     * Created with this service as its callback set, so the core calls setup and shutdown here.
     */
    public final V2RayPoint point = Libv2ray.newV2RayPoint(this);
    public VpnStatusReceiver statusReceiver;
    public VpnNotification notification;
    public ParcelFileDescriptor tun;
    /**
     * Running byte totals, added to on every tick and reset to zero on each start.
     */
    public VpnBandwidth total = new VpnBandwidth(0, 0);
    /**
     * Tag of the first outbound, used to query its traffic counters; empty until a config is
     * loaded.
     */
    public String statsTag = "";
    public long startTime;

    public static void start(Context context) {
        Intent intent = new Intent(context, VpnCoreService.class);
        // From API 26 a background app must start services with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public V2RayPoint getPoint() {
        return point;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notification = new VpnNotification(this);
        notification.resetSpeed();

        statusReceiver = new VpnStatusReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("app.iproxy.free.vpn.proxy.privacy.keeper.action.service");
        filter.addAction("app.iproxy.free.vpn.proxy.privacy.keeper.action.MSG");
        // From API 33 the receiver can be registered as not exported, so only broadcasts from this
        // app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
        // Sets up task 1012 with this service as its handler; onStartCommand resumes it at a
        // one-second interval once the core runs.
        DelayedMessageHandler.getInstance().schedule(this, 1012, 1000, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String config = VpnCoreStore.getConfigJson();
        try {
            // Read before runLoop, so a config without an outbounds array throws here and stops
            // the service with 27 before the core starts.
            statsTag = new JSONObject(config).getJSONArray("outbounds").getJSONObject(0).optString("tag");
            point.setConfigureFileContent(config);
            point.runLoop();
            // Totals and start time are reset per start, so traffic and elapsed time count from
            // this session.
            total = new VpnBandwidth(0, 0);
            startTime = SystemClock.elapsedRealtime();
            report(25);
            DelayedMessageHandler.getInstance().resumeTask(1012, 1000);
        } catch (Exception e) {
            AppUtils.logException(e);
            // Treated as already ended, so stopLoop is not called on a core that never started.
            stopVpn(true, true);
        }
        // START_NOT_STICKY: if the system kills the service, it is not restarted with an empty
        // intent.
        return START_NOT_STICKY;
    }

    /**
     * Called by the core once it serves: brings up the interface, leaving out the packages under
     * "d" when "e" is set.
     */
    @Override
    public long setup(String parameters) throws Exception {
        Builder builder = new Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(1500)
                .addAddress(InetAddress.getByName("172.19.0.1"), 30)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName("8.8.8.8"));
        VpnCoreStore store = VpnCoreStore.instance;
        // The exclusion list applies only while "e" is true; if "e" was never stored, every app
        // goes through the tunnel.
        if (store.getBoolean("e", false)) {
            for (String pkg : store.getStringSet("d", new HashSet<>())) {
                try {
                    builder.addDisallowedApplication(pkg);
                } catch (PackageManager.NameNotFoundException e) {
                    // Not installed: nothing to leave out.
                }
            }
        }
        // null when the app is not prepared; the core still serves, and the 103 answer
        // (VpnStatusReceiver) reports not running while consent is missing.
        tun = builder.establish();
        return 0;
    }

    /** Called by the core when it ends on its own (off the main thread). */
    @Override
    public long shutdown() {
        // Posted to the handler so teardown runs there rather than on the core's thread.
        DelayedMessageHandler.getInstance().post(() -> stopVpn(true, true));
        return 0;
    }

    /**
     * Stops the core (unless it has already ended), the interface and the foreground
     * notification; reports 26, or 27 when failed.
     */
    public void stopVpn(boolean coreEnded, boolean failed) {
        // 23 goes out before teardown, so listeners see stopping before the final 26 or 27.
        report(23);
        if (!coreEnded) {
            try {
                point.stopLoop();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException e) {
                AppUtils.logException(e);
            }
            // Cleared so that a second stopVpn call skips closing the interface again.
            tun = null;
        }
        notification.hideNotification();
        report(failed ? 27 : 26);
        // stopSelf leads to onDestroy, which unregisters the receiver.
        stopSelf();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each query's result is added to total every tick, so the values are treated as bytes
        // since the previous query.
        long tx = point.queryStats(statsTag, "uplink");
        long rx = point.queryStats(statsTag, "downlink");
        // VpnBandwidth takes rx first, while SpeedBean below takes tx first; both orders are kept
        // deliberately.
        total = total.plus(new VpnBandwidth(rx, tx));
        SpeedBean speed = new SpeedBean(tx, rx, total.getTxByte(), total.getRxByte());
        notification.updateSpeed(speed);
        Intent speedIntent = CommonUtils.createActivityIntent(60);
        speedIntent.putExtra("af", speed);
        CommonUtils.broadcastIntent(speedIntent);
        Intent timeIntent = CommonUtils.createActivityIntent(51);
        // Elapsed milliseconds since the last start, carried under the same "af" extra as the
        // speed.
        timeIntent.putExtra("af", SystemClock.elapsedRealtime() - startTime);
        CommonUtils.broadcastIntent(timeIntent);
        return true;
    }

    public void report(int code) {
        CommonUtils.broadcastIntent(CommonUtils.createActivityIntent(code));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; a receiver that is never unregistered would
        // outlive the service.
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }
}
