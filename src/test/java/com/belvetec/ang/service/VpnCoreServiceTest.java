/*
 * Runs the connect flow from MainActivity to a started VpnCoreService under Robolectric, in two
 * setups. In the first, the flag under "r" is set: the test checks speed events and the next day's
 * usage report. In the second, the flag is cleared and a node comes from the test backend, and
 * traffic is sent through the core's SOCKS port and counted. connect() holds the shared steps: tap
 * connect, wait for the VPN consent request, grant it, and build the service from the intent the
 * app started. Both tests pause frames, move time with idle, and tear the activity down, because
 * static state carries between tests.
 */
package com.belvetec.ang.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.beltalix.master.ui.activity.MainScreenCase.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import com.beltalix.master.ServerApp;
import com.beltalix.master.ui.activity.MainActivity;
import com.beltalix.master.ui.fragment.ConnectionControlTest;
import com.beltalix.master.ui.fragment.MainFragment;
import com.belvetec.ang.bean.SpeedBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.TestConfig;
import app.config.UserConfig;
import backend.BackendCallsTest;
import backend.BackendServer;
import e.m.a.h.socket.SocketManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class, shadows = VpnCoreServiceTest.ShadowVpnBuilder.class)
public class VpnCoreServiceTest {
    /** The host has no package manager service for the builder to look the bypassed apps up in. */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        /**
         * Doing nothing skips the package lookup, so the builder accepts any package it is given.
         */
        @Implementation
        protected void verifyApp(String packageName) {
        }
    }

    /**
     * onSpeed adds to this list on EventBus's posting thread only while the test is registered.
     */
    private final List<SpeedBean> speeds = new ArrayList<>();

    @Subscribe
    public void onSpeed(SpeedBean speed) {
        speeds.add(speed);
    }

    /** The user taps connect, a node arrives, the user grants the VPN consent and the service starts. */
    private static ServiceController<VpnCoreService> connect(MainActivity activity) throws InterruptedException {
        // A non-null prepare result makes VpnService.prepare report that consent is needed, so the
        // app asks for it and the test can catch that request.
        ShadowVpnService.setPrepareResult(new Intent()); // a former test's consent is static
        activity.findFragment(MainFragment.class).connect();
        // Idles in 100 ms steps inside the wait, so the node's arrival and the consent request,
        // posted on the main looper, get to run.
        BackendCallsTest.await(() -> {
            idle(100);
            return shadowOf(activity).peekNextStartedActivityForResult() != null;
        });
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cleared before answering, so any later prepare call sees consent as already given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        idle(0);
        // Robolectric only records startService, so the service is built by hand from that intent
        // and sent one start command with start id 1.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<VpnCoreService> service =
                Robolectric.buildService(VpnCoreService.class, start).create().startCommand(0, 1);
        idle(500);
        return service;
    }

    /** Bytes sent through the core's SOCKS port to a local destination, counted by the node against the user. */
    public static void sendThroughTheCore(BackendServer.User user) throws Exception {
        // Snapshot of the counter, so the wait below passes only on usage added by this send.
        float used = user.used;
        try (ServerSocket destination = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 10808)))) {
            destination.setSoTimeout(10000);
            // An unresolved address makes the SOCKS proxy, not the client, resolve the
            // destination.
            client.connect(InetSocketAddress.createUnresolved("127.0.0.1", destination.getLocalPort()));
            // 64 KiB is written and then read in full on the accepted side, so the bytes really
            // pass through the core. The 10 s accept timeout fails the test instead of hanging if
            // they never arrive.
            client.getOutputStream().write(new byte[64 * 1024]);
            try (Socket accepted = destination.accept()) {
                accepted.getInputStream().readNBytes(64 * 1024);
            }
        }
        BackendCallsTest.await(() -> user.used > used);
    }

    @Test
    // The usage days are read off the clock in these packages: instrumented, they read the host's clock, which the test moves.
    @Config(instrumentedPackages = {"app.account.auth", "com.google.android.gms.internal.firebase_auth"},
            shadows = ConnectionControlTest.ShadowQueuedReceiver.class)
    public void testModeConnectsReportsSpeedAndDisconnects() throws Exception {
        // The flag is set here and cleared in the other test, so each test picks its own node
        // source despite the shared static config.
        TestConfig.Holder.instance.putBoolean("r", true);
        // Balance and rate are stored before the activity is built, so its first load sees them.
        UserConfig.setBalance(100f);
        UserConfig.setRate(500f);
        // Frames run only as the clock moves: the traffic ring's tail animation repeats forever.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainFragment main = activity.findFragment(MainFragment.class);

        EventBus.getDefault().register(this);
        // In test mode the node arrives after 1 s.
        ServiceController<VpnCoreService> service = connect(activity);
        assertEquals(4, main.connectionManager.getState());
        assertTrue(service.get().getPoint().getIsRunning());
        idle(1000);
        assertFalse(speeds.isEmpty());

        // connect() acts as a toggle: called on a running connection, it stops the service, which
        // stops itself.
        main.connect();
        idle(500);
        assertFalse(service.get().getPoint().getIsRunning());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(1, main.connectionManager.getState());
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy(); // the activity stack is static
        idle(0);

        // The next day's start reports the day's VPN use: a connection of seconds is 0 hours.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // Clearing the log leaves only the new start's analytics lines to search.
        ShadowLog.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        BackendCallsTest.await(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("connection_duration=")));
        // Every duration line must report 0, not just the first. The \b stops a longer number such
        // as 05 or 012 from passing as 0.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (log.msg.contains("connection_duration=")) assertTrue(log.msg, log.msg.matches(".*connection_duration=0\\b.*"));
        }
        controller.pause().stop().destroy();
        idle(0);
    }

    @Test
    public void aNodeFromTheServerCarriesTheTrafficAndCountsIt() throws Exception {
        TestConfig.Holder.instance.putBoolean("r", false);
        SocketManager.disconnect(); // static: a former test's socket may be connected as another user
        BackendServer.User user = BackendCallsTest.signIn("vpn@example.com");
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The test goes on only once SocketManager's socket reports connected after the new
        // sign-in.
        BackendCallsTest.await(SocketManager.socket::connected);

        ServiceController<VpnCoreService> service = connect(activity);
        assertTrue(service.get().getPoint().getIsRunning());
        sendThroughTheCore(user);
        activity.findFragment(MainFragment.class).connect();
        idle(500);
        assertFalse(service.get().getPoint().getIsRunning());
        controller.pause().stop().destroy();
        idle(0);
    }
}
