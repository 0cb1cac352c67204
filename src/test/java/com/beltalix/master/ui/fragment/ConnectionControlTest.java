/*
 * Runs the main screen against ServerApp's test backend with two shadows: a VPN builder from
 * VpnCoreServiceTest and a receiver shadow that queues broadcast results. Each test begins in
 * start(), which sets balance, rate and VPN consent, pauses the choreographer and drains the
 * services started at launch. finish() restarts the VPN if it has left state 1, then destroys the
 * screen and every service controller. Services are never started by the host here:
 * runServicesUntil reads each started intent and creates or reuses one controller per service
 * class. await polls for backend replies, moving the clock 16 ms each round.
 */
package com.beltalix.master.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.beltalix.master.ui.activity.MainScreenCase.idle;
import static com.beltalix.master.ui.activity.MainScreenCase.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.beltalix.master.ServerApp;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.service.PublicNetIpService;
import com.beltalix.master.ui.activity.MainActivity;
import com.belvetec.ang.service.VpnCoreService;
import com.belvetec.ang.service.VpnCoreServiceTest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.account.auth.RegionRepository;
import app.config.DefaultConfig;
import app.config.TestConfig;
import app.config.UserConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import backend.BackendCallsTest;
import backend.BackendServer;
import e.m.a.h.socket.SocketManager;

/** Cancel while connecting, region and route changes that reconnect, and the location screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class,
        shadows = {VpnCoreServiceTest.ShadowVpnBuilder.class, ConnectionControlTest.ShadowQueuedReceiver.class})
public class ConnectionControlTest {
    /**
     * The host sets a receiver's broadcast result when it posts the call, not when the call runs:
     * two ordered broadcasts in flight to one receiver (the location screen sends two at once) would
     * swap results. Here each call takes the results in the order they were set, as one queue would.
     */
    @Implements(BroadcastReceiver.class)
    public static class ShadowQueuedReceiver extends ShadowBroadcastReceiver {
        /**
         * The receiver this shadow belongs to, set by Robolectric; its private mPendingResult
         * field is written by reflection.
         */
        @RealObject
        BroadcastReceiver real;
        /**
         * Results waiting for their onReceive call, oldest first.
         */
        private final Deque<BroadcastReceiver.PendingResult> results = new ArrayDeque<>();

        @Implementation
        protected void setPendingResult(BroadcastReceiver.PendingResult result) {
            // A null result clears the field but is not queued, so the queue holds only results
            // that a call will consume.
            if (result != null) results.add(result);
            // The field is still set at once, so code that reads it before onReceive sees the
            // newest result.
            ReflectionHelpers.setField(real, "mPendingResult", result);
        }

        @Override
        public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
            // Each call takes the oldest queued result: with two broadcasts posted, the first call
            // gets the first result even though the second was set last. An empty queue leaves the
            // field as it is.
            if (!results.isEmpty()) ReflectionHelpers.setField(real, "mPendingResult", results.poll());
            super.onReceive(context, intent, abort);
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment main;

    // For replies that come from the backend replacement's threads.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms of wall time, about 10 s, each also moving the main looper 16
        // ms; the final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(16);
        }
        assertTrue(done.getAsBoolean());
    }

    // One controller per service class; runServicesUntil replaces an entry once its service has
    // stopped itself, and finish destroys whatever remains.
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Runs the services the app starts, as the host would, until one of the given class starts: one
     * instance a service, which a start reuses until it stops itself and is destroyed.
     */
    private void runServicesUntil(Class<? extends Service> until) throws InterruptedException {
        // An array, so the lambda can set it; it stays true across polls once the awaited class
        // has started.
        boolean[] seen = {false};
        await(() -> {
            Intent intent;
            // Drains every intent started since the last poll, so services started before the
            // awaited one are run too.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                String name = intent.getComponent().getClassName();
                // Only these two service classes are run; any other started intent is read and
                // dropped.
                for (Class<? extends Service> type : Arrays.asList(VpnCoreService.class, PublicNetIpService.class)) {
                    if (!name.equals(type.getName())) continue;
                    ServiceController<? extends Service> running = services.get(type);
                    // A service that stopped itself is destroyed and a new instance is built for
                    // this start.
                    if (running != null && shadowOf(running.get()).isStoppedBySelf()) {
                        running.destroy();
                        running = null;
                    }
                    if (running == null) services.put(type, running = Robolectric.buildService(type, intent).create());
                    // Every start is delivered with flags 0 and start id 1.
                    running.withIntent(intent).startCommand(0, 1);
                }
                // This is set whether or not the class is one of the two run above, so until may
                // name any service.
                seen[0] |= name.equals(until.getName());
            }
            return seen[0];
        });
    }

    @Before
    public void start() {
        TestConfig.Holder.instance.putBoolean("r", false); // a former test may have left test mode on
        // Balance 100 and rate 500 are stored before the screen is built, so its first read sees
        // them.
        UserConfig.setBalance(100f);
        UserConfig.setRate(500f);
        // The user consented to the VPN before.
        ShadowVpnService.setPrepareResult(null);
        // Frames run only as the clock moves: the traffic ring's tail animation repeats forever.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        main = activity.findFragment(MainFragment.class);
        // 100 ms of frames lets the launch's work run before the started services are drained
        // below.
        idle(100);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // The start's public IP check is not run here.
        }
    }

    @After
    public void finish() {
        // A cancel returns the manager to state 1, as the first test checks; any other state is
        // restarted and given 1100 ms before the teardown.
        if (main.connectionManager.getState() != 1) {
            main.connectionManager.restartVpn();
            idle(1100);
        }
        controller.pause().stop().destroy();
        // Service controllers are destroyed after the activity, and idle(0) then runs whatever the
        // teardown queued.
        services.values().forEach(ServiceController::destroy);
        idle(0);
    }

    @Test
    public void cancelWhileConnectingGoesBackToIdle() {
        // Set only in this test; start() turns it off again for the next one.
        TestConfig.Holder.instance.putBoolean("r", true);
        main.connect();
        idle(100);
        ConnectionFragment connection = activity.findFragment(ConnectionFragment.class);
        // 100 ms after the connect, the connecting page is shown with state 1.
        assertEquals(1, connection.state);

        activity.onBackPressed();
        // Back asks for a confirmation, and its confirm button cancels the connect.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ensure_button).performClick();
        // The test node arrives after 1 s, and is not used.
        idle(1500);
        assertTrue(connection.isHidden());
        // After the cancel the page is hidden with state 6 while the manager is back at 1, and no
        // service has been started.
        assertEquals(6, connection.state);
        assertEquals(1, main.connectionManager.getState());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The connecting bar's 5 s climb stopped with the cancel.
        idle(5000);
        assertEquals(0, connection.binding.titleBar.getProgress());
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole server list in view
    public void regionAndRouteChangesReconnectAndStayConnected() throws Exception {
        SocketManager.disconnect(); // static: a former test's socket may be connected as another user
        // signIn returns the backend user, which is later used to send traffic through the core;
        // the socket must be connected before the connect.
        BackendServer.User user = BackendCallsTest.signIn("regions@example.com");
        await(SocketManager.socket::connected);
        main.connect();
        // The connect starts VpnCoreService, which the test has to run itself; state 4 is awaited
        // here and again after each change below.
        runServicesUntil(VpnCoreService.class);
        await(() -> main.connectionManager.getState() == 4);

        // The server arrow opens the server list drawer: the published regions by level, the higher level locked.
        tap(main.binding.leftArrowButton);
        // 700 ms lets the drawer begin to open, and computeScroll then steps its slide, as
        // MainScreenCase.settleDrawer does.
        idle(700);
        activity.binding.drawerLayout.computeScroll();
        idle(100);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.END));
        ServicesFragment services = activity.findFragment(ServicesFragment.class);
        // Rows are keyed by their text in list order: server rows by name and headers by level
        // title; the tall qualifier keeps every row laid out.
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < services.binding.recyclerView.getChildCount(); i++) {
            View row = services.binding.recyclerView.getChildAt(i);
            TextView text = row.findViewById(R.id.server_name_tv);
            if (text == null) text = row.findViewById(R.id.server_header_tv);
            rows.put(text.getText().toString(), row);
        }
        assertEquals(Arrays.asList(activity.getString(R.string.level_d, 0), "United States", "Japan",
                activity.getString(R.string.level_d, 2), "Germany"), new ArrayList<>(rows.keySet()));
        // The level 0 header's lock is invisible and the level 2 header's lock is visible.
        assertEquals(View.INVISIBLE, lock(rows.get(activity.getString(R.string.level_d, 0))));
        assertEquals(View.VISIBLE, lock(rows.get(activity.getString(R.string.level_d, 2))));

        // Tapping Japan reconnects: the core service starts again, and the socket's service model
        // must then report region jp.
        tap(rows.get("Japan").findViewById(R.id.card_view));
        runServicesUntil(VpnCoreService.class);
        await(() -> main.connectionManager.getState() == 4 && "jp".equals(SocketManager.serviceModel.region));
        assertEquals("Japan", main.binding.routeInfoView.binding.titleTextView.getText().toString());
        assertStaysConnected(user);

        // The ws route, confirmed while connected.
        main.binding.routeInfoView.highlightRoute("ws");
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ensure_button).performClick();
        runServicesUntil(VpnCoreService.class);
        await(() -> main.connectionManager.getState() == 4 && "ws".equals(SocketManager.serviceModel.lineType));
        assertStaysConnected(user);
    }

    @Test
    public void aPublishedRegionListThatDoesNotParseKeepsTheRegions() {
        // The region list loaded at start, compared by identity below.
        List<RegionModel> regions = RegionRepository.instance.regions; // fetched at the start
        // A truncated JSON array published under regions, so the parse fails.
        FirebaseRemoteConfig.publish("regions", "[{\"name\":");
        try {
            controller.pause().resume(); // a resume fetches the remote config
            idle(100);
            // The same instance means the failed parse replaced nothing.
            assertSame(regions, RegionRepository.instance.regions);
        } finally {
            // Restores the server's published config for later tests.
            ServerApp.server.publishConfig();
        }
    }

    private static int lock(View header) {
        // The visibility of the lock image inside a header row.
        return header.findViewById(R.id.server_header_lock_image_view).getVisibility();
    }

    /** Past the reconnect's 1 s mark the screen is still connected and the new node carries traffic. */
    private void assertStaysConnected(BackendServer.User user) throws Exception {
        // 2 s is past the reconnect's 1 s mark; both state 4 and state 6 are accepted.
        idle(2000);
        assertTrue(main.connectionManager.getState() == 4 || main.connectionManager.getState() == 6);
        // Sending traffic as the signed-in user checks that the new node carries it.
        VpnCoreServiceTest.sendThroughTheCore(user);
    }

    @Test
    public void locationShowsTheRegionBeforeAndAfterConnecting() throws Exception {
        TestConfig.Holder.instance.putBoolean("r", true);
        // The test server answers each address with a place: the lookup before connecting must
        // give Germany, the one after must give Japan.
        ServerApp.server.places.put("127.0.0.1", new String[]{"Germany", "DE"});
        ServerApp.server.places.put("203.0.113.10", new String[]{"Japan", "JP"});
        // right_0_button opens the location page, which starts PublicNetIpService for the lookup.
        activity.findViewById(R.id.right_0_button).performClick();
        runServicesUntil(PublicNetIpService.class);
        // The result from before the connect is stored in DefaultConfig under aa, and the one from
        // after under ab.
        await(() -> DefaultConfig.Holder.instance.getString("aa", "").contains("Germany"));
        // Leaves the location page so the connect runs from the main screen.
        activity.onBackPressed();
        idle(100);
        main.connect();
        runServicesUntil(VpnCoreService.class);
        // After the core service starts, a second PublicNetIpService start follows for the lookup
        // after connecting.
        runServicesUntil(PublicNetIpService.class);
        await(() -> DefaultConfig.Holder.instance.getString("ab", "").contains("Japan"));

        activity.findViewById(R.id.right_0_button).performClick();
        idle(100);
        LocationFragment location = activity.findFragment(LocationFragment.class);
        assertEquals("Germany", subtitle(location.binding.beforeItemView));
        assertEquals("Japan", subtitle(location.binding.afterItemView));
    }

    private static String subtitle(View item) {
        // Both location items show their place name in this subtitle text.
        return ((TextView) item.findViewById(R.id.subtitle_text_view)).getText().toString();
    }
}
