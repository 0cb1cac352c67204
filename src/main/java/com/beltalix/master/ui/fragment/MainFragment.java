/*
 * Runs the home screen's connect flow. A tap on the connect button, a used-up bandwidth event or a
 * region or route change reaches connect(), which either restarts the VPN or opens
 * ConnectionFragment with a mapped state. VpnManager reports back through onStateChanged, onError
 * and onConnectedTime. On the bus, ConnectionActionEvent asks the socket for a node and arms
 * delayed message 1015, and a later ConnectEvent or StopEvent cancels that message. The flags
 * pendingReconnect and stopRequested carry intent from one callback to the next, and registerBus()
 * runs last in initView.
 */
package com.beltalix.master.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdCtrlModel;
import com.beltalix.master.data.FragmentParams;
import com.beltalix.master.databinding.MainFragmentBinding;
import com.beltalix.master.ui.view.RouteInfoView;
import com.beltalix.master.utils.admanager.AllNativeAdView;
import com.belvetec.ang.bean.config.ang.VmessBean;

import app.master.core.event.BandwidthEvent;
import app.master.core.event.ConnectEvent;
import app.main.core.event.ConnectionActionEvent;
import app.master.core.event.RegionsUpdatedEvent;
import app.main.common.event.RegionChangedEvent;
import app.main.core.event.VpnStateEvent;
import app.master.core.event.StopEvent;
import app.master.core.event.StringEvent;
import app.receiver.OrderedResultReceiver;
import app.shared.config.ads.callback.defaults.AdConfig;
import app.account.auth.AppState;
import app.account.auth.AppUtils;
import app.account.auth.DailyUsageStore;
import app.account.auth.DelayedMessageHandler;
import app.account.auth.NetworkQualityTester;
import app.network.request.CommonUtils;
import app.config.AdIdConfig;
import app.config.BypassAppConfig;
import app.config.DefaultConfig;
import app.config.TestConfig;
import app.config.UserConfig;
import e.m.a.h.socket.SocketManager;
import app.vpn.callback.CoreCallback;
import app.vpn.core.VpnCoreStore;
import app.vpn.core.VpnManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen. It drives the VPN through connectionManager and mirrors each state change into the
 * three status views and VpnStateEvent. It also reacts to bus events about nodes, bandwidth and
 * routes, and handles message 1015 as its own Handler.Callback.
 */
public class MainFragment extends BaseFragment<MainFragmentBinding>
        implements CoreCallback, SeekBar.OnSeekBarChangeListener,
        View.OnLongClickListener, RouteInfoView.RouteInfoListener,
        Handler.Callback {

    /**
     * Created in initView with this fragment as its callback and released in onDestroy. Its
     * getState() value (1, 2, 4, 6 or another) picks the branch in connect, updateConnectionState
     * and the bus handlers.
     */
    public VpnManager connectionManager;
    /**
     * Set when a reconnect is asked for while the state is 4 or 6. The next onStateChanged(1)
     * clears it and calls connect() again, and onError clears it so a failed attempt does not
     * retry.
     */
    public boolean pendingReconnect;
    /**
     * Started each time onStateChanged reports status 4.
     */
    public final NetworkQualityTester networkTester = new NetworkQualityTester();
    /**
     * Set by StopEvent and cleared by a ConnectionActionEvent in state 1. While it is set, a
     * ConnectEvent only cancels message 1015 and does not resume the VPN.
     */
    public boolean stopRequested;
    /**
     * Small round marker added to the back button in initView; it starts hidden.
     */
    public View backButtonBadge;

    @Override
    public int getLayoutRes() {
        return R.layout.main_fragment;
    }

    @Override
    public FragmentParams.Builder newParamsBuilder() {
        return super.newParamsBuilder().containerId(R.id.main_fragment);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AppUtils.logPageOpen("main");
        // This fragment receives both the click and the long click of the back button; a long
        // click shows the server host.
        binding.titleBarLayout.setBackButtonClick(this);
        binding.titleBarLayout.setBackButtonLongClick(this);

        backButtonBadge = new View(activity);
        int size = AppUtils.dpToPx(9);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        int margin = AppUtils.dpToPx(21);
        layoutParams.setMargins(0, margin, margin, 0);
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        backButtonBadge.setLayoutParams(layoutParams);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFEE3737);
        // A corner radius equal to the full side length, which is more than half of it, makes the
        // 9 dp square draw as a circle.
        drawable.setCornerRadius(size);
        drawable.setStroke(AppUtils.dpToPx(1), Color.WHITE);
        backButtonBadge.setBackground(drawable);

        backButtonBadge.setVisibility(View.GONE);
        // The same params are passed again, so the badge keeps its 9 dp size, top-end gravity and
        // 21 dp top and end margins.
        binding.titleBarLayout.getBackButton().addView(backButtonBadge, layoutParams);

        binding.titleBarLayout.addIconButton(R.drawable.ic_main_location, this);
        binding.titleBarLayout.addIconButton(R.drawable.ic_main_bypass_settings, this);

        binding.connectStateButton.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(this);
        // The seek bar is hidden but still wired to the listener, so progress changes on it still
        // reach trafficInfoView.
        binding.seekBar.setVisibility(View.GONE);
        binding.trafficInfoView.setOnLongClickListener(this);
        binding.trafficInfoView.setOnClickListener(this);
        binding.routeInfoView.setListener(this);
        // The manager takes this fragment as its CoreCallback, so it can only be built once the
        // views above are wired.
        connectionManager = new VpnManager(activity, this);
        binding.leftArrowButton.setOnClickListener(this);

        // The learning page is shown once until the stored version matches
        long version = 52L;
        // Example: a stored 51, or the default 0, differs from 52, so 52 is saved and
        // LearningFragment opens; later launches read 52 and skip it.
        long current = DefaultConfig.Holder.instance.getLong("t", 0L);
        if (current != version) {
            DefaultConfig.Holder.instance.putLong("t", version);
            LearningFragment fragment = new LearningFragment();
            fragment.setArguments(fragment.requireArguments());
            fragment.startFromActivity(activity);
        }

        // This fragment is passed both as owner and as the Handler.Callback together with code
        // 1015, the message that handleMessage answers.
        DelayedMessageHandler.getInstance().schedule(this, 1015, 0, this);

        AllNativeAdView adView = binding.allNativeAdView;
        // The ad unit list is parsed from JSON under key "d", with a one-entry default. A null
        // parse result becomes an empty list, so addAdUnits never receives null.
        List adUnits = AppUtils.parseList(AdIdConfig.Holder.instance
                .getString("d",
                        "["
                                + "{\"type\":\"native\",\"provider\":\"mo_pub\",\"id\":\"YOUR_MOPUB_AD_UNIT_ID\"}"
                                + "]"), AdCtrlModel.IdUnitModel.class);
        adView.addAdUnits(adUnits == null ? new ArrayList() : adUnits);

        binding.allNativeAdView.setTag("home_banner");
        // Posted so the traffic animation starts after the current UI pass; the ad view refresh is
        // handed to the animation as a callback.
        UiUtils.post(() -> {
            binding.trafficInfoView.animateTraffic(UserConfig.getBalance(), UserConfig.getRate(),
                    () -> binding.allNativeAdView.refresh());
        });

        // Registered last because every handler reads binding or connectionManager, and both are
        // ready only at this point.
        registerBus();
    }

    /**
     * With no balance, state 1 calls UiUtils.showTrafficRunOut(activity) and every other state restarts the VPN.
     * Otherwise the manager state is passed to ConnectionFragment as "aj": 1→1, 2→5, 4→4, 6→2,
     * anything else →6. Only states 1 and 4 also post a VpnStateEvent.
     */
    public final void connect() {
        int state = connectionManager.getState();
        // Example: with a balance of 0, state 1 shows the run-out notice and state 4 restarts the
        // VPN; neither path opens ConnectionFragment.
        if (UserConfig.getBalance() <= 0) {
            if (state == 1) {
                UiUtils.showTrafficRunOut(activity);
            } else {
                connectionManager.restartVpn();
            }
            return;
        }

        int connectionState;
        switch (state) {
            case 1:
                connectionState = 1;
                VpnStateEvent.post(1);
                break;
            case 2:
                connectionState = 5;
                break;
            case 4:
                connectionState = 4;
                VpnStateEvent.post(4);
                break;
            case 6:
                connectionState = 2;
                break;
            default:
                connectionState = 6;
        }

        // An existing ConnectionFragment is started again without its aj argument being updated;
        // only a new one gets the mapped state. Example: state 6 with a positive balance gives aj
        // 2 on a new fragment and posts no VpnStateEvent.
        ConnectionFragment fragment = findFragment(ConnectionFragment.class);
        if (fragment == null) {
            fragment = new ConnectionFragment();
            Bundle args = fragment.requireArguments();
            args.putInt("aj", connectionState);
            fragment.setArguments(args);
        }
        fragment.startFromActivity(activity);
    }

    @Override
    public boolean canConnect() {
        // Copies float "g" from UserConfig into DefaultConfig "z" and sets VpnCoreStore "e" before
        // the bypass set is built.
        float balance = UserConfig.Holder.instance.getFloat("g", 0.0F);
        DefaultConfig.Holder.instance.putFloat("z", balance);
        VpnCoreStore.instance.putBoolean("e", true);
        // The bypass set starts with the torrent package list plus this app's own package.
        Set bypassApps = new HashSet<>(DefaultConfig.getTorrentAppPackages());
        bypassApps.add("app.iproxy.free.vpn.proxy.privacy.keeper");

        try {
            // Stored keys carry a two-character prefix before the package name
            for (net.grandcentrix.tray.core.TrayItem item : BypassAppConfig.Holder.instance.store.getAll()) {
                // Any value that does not parse as true, including a null one, marks the app for
                // bypass. Example: key "x_com.example.app" with value "false" adds
                // "com.example.app".
                if (!Boolean.parseBoolean(item.value())) {
                    bypassApps.add(item.key().substring(2));
                }
            }
        } catch (Throwable e) {
            // A failure stops the scan, but the packages gathered so far are still saved below and
            // the method still returns true.
            e.printStackTrace();
        }

        VpnCoreStore.instance.putStringSet("d", bypassApps);
        DefaultConfig.Holder.instance.putString("ab", AppUtils.toJson(null));
        return true;
    }

    @Override
    public boolean canApplyConfig(VmessBean vmessBean) {
        // With test flag "r" set, the server node is ignored and a fixed kcp/srtp endpoint is
        // written into the bean; its address is still stored under "s".
        boolean testCaseEnabled = TestConfig.Holder.instance.getBoolean("r", false);
        if (testCaseEnabled) {
            vmessBean.setNetwork("kcp");
            vmessBean.setHeaderType("srtp");
            vmessBean.setRequestHost("");
            vmessBean.setPath("");
            vmessBean.setStreamSecurity("");
            vmessBean.setConfigType(0);
            vmessBean.setAddress("203.0.113.10");
            vmessBean.setPort(7777);
            vmessBean.setId("00000000-0000-0000-0000-000000000000");
            vmessBean.setAlterId(4);
            vmessBean.setSecurity("auto");
            DefaultConfig.Holder.instance.putString("s", vmessBean.getAddress());
            return true;
        }

        // lineType must be non-null, since hashCode() is called on it.
        String lineType = SocketManager.serviceModel.lineType;
        char lineTypeIndex = '\uffff';
        switch (lineType.hashCode()) {
            case 3804:
                if (lineType.equals("ws")) {
                    lineTypeIndex = 1;
                }
                break;
            case 106008:
                if (lineType.equals("kcp")) {
                    lineTypeIndex = 2;
                }
                break;
            case 114657:
                if (lineType.equals("tcp")) {
                    lineTypeIndex = 0;
                }
        }

        // tcp and ws get header type none and kcp gets srtp; for any other line type the bean
        // keeps the header type it already had.
        switch (lineTypeIndex) {
            case 0:
            case 1:
                vmessBean.setHeaderType("none");
                break;
            case 2:
                vmessBean.setHeaderType("srtp");
        }

        // The remaining fields come from SocketManager.serviceModel, which must be non-null when
        // this runs.
        vmessBean.setNetwork(SocketManager.serviceModel.lineType);
        vmessBean.setRequestHost("");
        vmessBean.setPath("");
        vmessBean.setStreamSecurity("none");
        vmessBean.setConfigType(0);
        vmessBean.setAddress(SocketManager.serviceModel.ip);
        vmessBean.setPort(SocketManager.serviceModel.port);
        vmessBean.setId(SocketManager.serviceModel.uuid);
        vmessBean.setAlterId(4);
        vmessBean.setSecurity("auto");
        DefaultConfig.Holder.instance.putString("s", vmessBean.getAddress());
        return true;
    }

    @Override
    public void onIntentResult(int action, Intent intent) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Bundle payload;

        switch (id) {
            case R.id.back_button:
                AppUtils.logClickButton("title_bar_drawer");
                requestValue(1008);
                break;
            case R.id.connection_button:
                AppUtils.logClickButton("home_connection");
                String countryCode = DefaultConfig.getCountryCode();

                payload = new Bundle();
                // Example: country code "US" logs connect_click with label "main_US" before
                // connect() runs.
                payload.putString("label", "main_" + countryCode);
                AppUtils.logEvent("connect_click", payload);

                connect();
                break;
            case R.id.left_arrow_button:
                AppUtils.logClickButton("home_server");
                requestValue(1013);
                break;
            case R.id.right_0_button:
                AppUtils.logClickButton("title_bar_location");
                LocationFragment locationFragment = new LocationFragment();
                locationFragment.setArguments(locationFragment.requireArguments());
                locationFragment.startFromActivity(activity);
                break;
            case R.id.right_1_button:
                AppUtils.logClickButton("title_bar_disable_app");
                DisableAppFragment disableFragment = new DisableAppFragment();
                disableFragment.setArguments(disableFragment.requireArguments());
                disableFragment.startFromActivity(activity);
                break;
            case R.id.traffic_info_view:
                AppUtils.logClickButton("traffic_info_more_traffic");
                AppUtils.logEarnFlowClick("main_page");
                requestValue(1007);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.back_button) {
            showToast(DefaultConfig.getServerHost());
        }
        // Returns true for every view, so a long click on trafficInfoView is consumed too,
        // although it shows nothing.
        return true;
    }

    @Override
    public void onInfoClick() {
        requestValue(1013);
    }

    @Override
    public void onRouteChanged() {
        // false, so a route change reconnects only when the VPN is in state 4 or 6.
        updateConnectionState(false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.trafficInfoView.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sets the final position once more when dragging ends.
        binding.trafficInfoView.setProgress(seekBar.getProgress());
    }

    @Override
    public boolean onBackPressedSupport() {
        // requestValue(1014) must return a Boolean, because a null result would fail on unboxing.
        // true means that request consumed the back press.
        boolean interceptByLocationFragment = (boolean) requestValue(1014);
        if (interceptByLocationFragment) {
            return true;
        }

        // Both paths return true, so the back press is not passed on from this method.
        super.onBackPressedSupport();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(); this depends on initView having created
        // connectionManager.
        connectionManager.release();
    }

    // Message 1015 fires when no node arrived in time: report it and reconnect the socket
    @Override
    public boolean handleMessage(Message msg) {
        // Error 6 closes ConnectionFragment and sets the server-busy title. The socket is then
        // dropped and opened again, and returning true marks the message as handled.
        onError(6);
        SocketManager.disconnect();
        SocketManager.connect();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ConnectionActionEvent event) {
        // Only states 1 and 4 act; the event is ignored in every other state.
        int state = connectionManager.getState();
        switch (state) {
            case 1:
                // A fresh attempt clears any earlier stop so that the coming ConnectEvent can
                // resume the VPN.
                stopRequested = false;
                String countryCode = DefaultConfig.getCountryCode();
                String routeType = DefaultConfig.getProtocol();
                boolean sent = false;

                // In test mode no node is requested; a close event is posted after one second and
                // the attempt counts as sent.
                if (TestConfig.isTestEnabled()) {
                    sent = true;
                    UiUtils.postDelayed(SocketManager::postCloseEvent, 1000L);
                } else {
                    io.socket.client.Socket socket = SocketManager.socket;
                    if (socket != null) {
                        socket.emit("changeServerNode", countryCode, routeType);
                        sent = true;
                    }
                }

                // A sent request arms message 1015 as a timeout, which ConnectEvent or StopEvent
                // cancels. With no socket the attempt fails at once with error 7, which sets the
                // try-again title.
                if (sent) {
                    UiUtils.sendDelayed(1015, AppUtils.secondsToMillis(15));
                } else {
                    onError(7);
                }
                break;
            case 4:
                // In state 4 the event restarts the VPN instead.
                connectionManager.restartVpn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(StopEvent event) {
        // Set before the restart so that a ConnectEvent arriving afterwards does not resume the
        // VPN.
        stopRequested = true;
        connectionManager.restartVpn();
        UiUtils.removeMessages(new int[]{1015});
        VpnStateEvent.post(6);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ConnectEvent event) {
        // The timeout is cancelled even when stopRequested keeps the VPN from resuming.
        UiUtils.removeMessages(new int[]{1015});
        if (!stopRequested) {
            connectionManager.resumeOrStart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(RegionChangedEvent event) {
        // true, so a new region reconnects from states 1 and 2 as well as from 4 and 6.
        binding.routeInfoView.updateRegion();
        updateConnectionState(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(BandwidthEvent event) {
        // The traffic figures refresh on every event; only a used-up event in state 4 or 6 does
        // more.
        binding.trafficInfoView.setTraffic(UserConfig.getBalance(), UserConfig.getRate());
        if (event.usedUp) {
            switch (connectionManager.getState()) {
                case 4:
                case 6:
                    // An ordered broadcast of message 104 goes out before connect(). If the
                    // balance is now 0 or less, connect() restarts the VPN instead of opening
                    // ConnectionFragment.
                    AppState.appContext.sendOrderedBroadcast(
                            CommonUtils.createMessageIntent(104), null);
                    connect();
                    break;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventReceive(StringEvent event) {
        // Sticky event: drop it so it is handled only once
        EventBus.getDefault().removeStickyEvent(event);
        AppUtils.logClickButton("notification_switch_route");
        // Posted so the highlight runs after the current UI pass, using the event's value.
        UiUtils.post(() -> binding.routeInfoView.highlightRoute(event.value));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(RegionsUpdatedEvent event) {
        // Unlike RegionChangedEvent, this event only refreshes the shown region and never
        // reconnects.
        binding.routeInfoView.updateRegion();
    }

    /**
     * For states 1 and 2, connect() runs only when asked: true from RegionChangedEvent, false from a
     * route change. States 4 and 6 always connect and set pendingReconnect, so connect() runs again once
     * state 1 is reported.
     */
    public final void updateConnectionState(boolean shouldReconnect) {
        int state = connectionManager.getState();
        switch (state) {
            case 1:
            case 2:
                if (shouldReconnect) {
                    connect();
                }
                break;
            case 4:
            case 6:
                pendingReconnect = true;
                connect();
        }
    }

    /**
     * Status 6 posts 2, 2 posts 5, 1 posts 6, and 4 posts 3. Each status also switches the traffic
     * and route views to its mode, and 1 and 4 switch the connect button. Other values change
     * nothing.
     */
    @Override
    public void onStateChanged(int status) {
        switch (status) {
            case 6:
                binding.trafficInfoView.showConnectingMode();
                binding.routeInfoView.setConnectingMode();
                VpnStateEvent.post(2);
                break;
            case 2:
                binding.trafficInfoView.showStoppingMode();
                binding.routeInfoView.setStoppingMode();
                VpnStateEvent.post(5);
                break;
            case 1:
                binding.trafficInfoView.showIdleMode();
                binding.routeInfoView.setIdleMode();
                binding.connectStateButton.setDisconnectedState();
                if (SocketManager.socket != null) {
                    // Sent with no arguments, and only while a socket exists.
                    SocketManager.socket.emit("disconnectByUser", new Object[0]);
                }
                // Status 4 starts a usage session and status 1 stamps the current time.
                DailyUsageStore.getInstance().stampNow();
                VpnStateEvent.post(6);
                // The flag is cleared before connect() so the reconnect happens once and not on
                // every later idle report.
                if (pendingReconnect) {
                    pendingReconnect = false;
                    connect();
                }
                break;
            case 4:
                // On connect, the ad callback is dispatched and the network test and usage session
                // start before the views switch to connected mode.
                OrderedResultReceiver.dispatch(AdConfig.CALLBACK);
                networkTester.startTest();
                DailyUsageStore.getInstance().startSession();
                binding.trafficInfoView.showTimerMode();
                binding.routeInfoView.setConnectedMode();
                binding.connectStateButton.setConnectedState();
                VpnStateEvent.post(3);
        }
    }

    @Override
    public void onError(int errorCode) {
        // Clearing the flag keeps a later status 1 from starting another attempt after a failure.
        pendingReconnect = false;
        ConnectionFragment fragment = findFragment(ConnectionFragment.class);
        if (fragment != null) {
            fragment.finishSelf();
        }

        VpnStateEvent.post(6);
        // Example: the timeout in handleMessage passes 6 and shows server_busy, while the
        // no-socket case passes 7 and shows try_again_later.
        if (errorCode != 6) {
            setTitleRes(R.string.try_again_later);
        } else {
            setTitleRes(R.string.server_busy);
        }
    }

    @Override
    public void onConnectedTime(long time) {
        binding.trafficInfoView.setTime(time);
    }
}
