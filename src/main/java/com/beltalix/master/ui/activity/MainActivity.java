/*
 * Runs the main screen. initData sets up billing, the ad SDKs (once per process), the ad hub, the
 * first MainFragment and the drawer listener. onResume and onPause drive the three ad chains held
 * by adHub and register or drop the ProxyMessageReceiver; onResume also starts background jobs,
 * two of them guarded by shared flags so they don't start again while the flag is set. Opening and
 * closing the drawer with id server_fragment raises and lowers the maximum lifecycle state of a
 * ServicesFragment. Other screens reach the activity through provide(key, target), where a numeric
 * key selects a drawer toggle, a purchase, a reward ad or closing the open drawer.
 */
package com.beltalix.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.tapjoy.Tapjoy;
import com.beltalix.master.data.GoodsModel;
import com.beltalix.master.data.ShowRewardEvent;
import com.beltalix.master.databinding.MainActivityBinding;
import com.beltalix.master.service.CloudMessagingService;
import com.beltalix.master.ui.fragment.MainFragment;
import com.beltalix.master.ui.fragment.ServicesFragment;
import com.beltalix.master.ui.fragment.TestPrefsFragment;

import app.master.core.event.StringEvent;
import app.receiver.OrderedResultReceiver;
import app.receiver.ProxyMessageReceiver;
import app.account.auth.AppHelper;
import app.account.auth.AppUtils;
import app.account.auth.DailyUsageStore;
import app.account.auth.ExecutorHolder;
import app.account.auth.NtpTimeSync;
import app.account.auth.PrefsUsageTracker;
import app.ads.flow.AdHub;
import app.ads.mopub.MoPubStarter;
import app.ads.tapjoy.TapjoyConnectListener;
import app.billing.purchase.PurchaseFlow;
import app.network.request.CommonUtils;
import app.shared.config.ads.callback.defaults.AdConfig;
import app.vpn.core.VpnManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Hashtable;

public class MainActivity extends BaseActivity<MainActivityBinding>
        implements DrawerLayout.DrawerListener {

    /**
     * Set in initData; onPause, onResume and onDestroy use its chains without a null check, so it
     * must exist before any of them runs.
     */
    public AdHub adHub;
    /**
     * Non-null only while the activity is resumed; null means not registered, which keeps each
     * register in onResume paired with one unregister in onPause.
     */
    public ProxyMessageReceiver messageReceiver;
    /**
     * Used by provide key 1010 to start a purchase for a GoodsModel.
     */
    public PurchaseFlow goodsPurchaser;
    /**
     * Stays true until the end of the first onResume.
     */
    public boolean firstResume = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        OrderedResultReceiver.dispatch(AdConfig.CALLBACK);
        PrefsUsageTracker.getInstance().schedule();
        DailyUsageStore.getInstance().schedule();

        goodsPurchaser = new PurchaseFlow(this);

        // The static flag is set before the init call, so a later MainActivity in the same process
        // skips MoPub and Tapjoy setup. A failed init is not retried, because the flag stays true.
        if (!MoPubStarter.moPubReady) {
            MoPubStarter.moPubReady = true;
            try {
                SdkConfiguration sdkConfiguration
                        = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build();
                MoPub.initializeSdk(this, sdkConfiguration, MoPubStarter::start);
                Tapjoy.connect(getApplicationContext(), "YOUR_TAPJOY_SDK_KEY", new Hashtable<>(), new TapjoyConnectListener());
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logException(e);
            }
        }

        adHub = new AdHub(this);

        // A MainFragment is added only when findFragment finds none, so a fragment already held by
        // the fragment manager is not duplicated.
        if (findFragment(MainFragment.class) == null) {
            MainFragment mainFragment = new MainFragment();
            mainFragment.setArguments(mainFragment.requireArguments());
            mainFragment.startFromActivity(this);
        }

        // onDrawerOpened and onDrawerClosed below run only once this listener is added.
        binding.drawerLayout.addDrawerListener(this);

        registerEventBus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to VpnManager, whatever its request code.
        VpnManager.postActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The three chains are destroyed together, just as onPause and onResume pause and resume
        // them together.
        adHub.startupChain.destroy();
        adHub.resumeChain.destroy();
        adHub.rewardChain.destroy();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Only the drawer whose view id is server_fragment affects the services fragment; any
        // other drawer only logs a "drawer" page open.
        if (drawerView.getId() == R.id.server_fragment) {
            AppUtils.logPageOpen("server");

            ServicesFragment servicesFragment
                    = findFragment(ServicesFragment.class);
            // On the first open the fragment is created and started, then the method returns, so
            // the lifecycle cap below applies only to a fragment that already exists.
            if (servicesFragment == null) {
                servicesFragment = new ServicesFragment();
                servicesFragment.setArguments(servicesFragment.requireArguments());
                servicesFragment.startFromActivity(this);
                return;
            }

            // Raising the cap to RESUMED lets the existing fragment resume while its drawer is
            // visible; commitAllowingStateLoss lets the commit go through even after the activity
            // has saved its state.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setMaxLifecycle(servicesFragment, Lifecycle.State.RESUMED)
                    .commitAllowingStateLoss();
        } else {
            AppUtils.logPageOpen("drawer");
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        if (drawerView.getId() == R.id.server_fragment) {
            ServicesFragment servicesFragment
                    = findFragment(ServicesFragment.class);
            // If the drawer closes before any ServicesFragment exists, there is nothing to cap.
            if (servicesFragment == null) {
                return;
            }

            // Lowering the cap to STARTED pauses the hidden fragment but keeps it started, ready
            // for the next open.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setMaxLifecycle(servicesFragment, Lifecycle.State.STARTED)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ShowRewardEvent event) {
        // Type 3 shows the score tip at once. Type 2 shows the score tip, then the traffic tip
        // 1000 ms later. Type 1 shows the score tip after 3000 ms. Any other type is ignored.
        switch (event.getType()) {
            case 3:
                AppHelper.showIntegralTip(getRootView(), event.getScoreDiff());
                break;

            case 2:
                // The view and both diffs are read now, so the delayed traffic tip uses these
                // values.
                ViewGroup view = getRootView();
                int scoreDiff = event.getScoreDiff();
                float trafficDiff = event.getTrafficDiff();
                AppHelper.showIntegralTip(view, scoreDiff);
                UiUtils.postDelayed(() -> AppHelper.showTrafficTip(view, trafficDiff), 1000L);
                break;

            case 1:
                // Here the root view and score diff are read inside the lambda, that is, when it
                // runs 3 s later.
                UiUtils.postDelayed(() -> AppHelper.showIntegralTip(getRootView(), event.getScoreDiff()), 3000L);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        adHub.startupChain.pause();
        adHub.resumeChain.pause();
        adHub.rewardChain.pause();
        // Dropping the reference after unregistering lets onResume create and register a fresh
        // receiver.
        if (messageReceiver != null) {
            messageReceiver.unregister();
            messageReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adHub.startupChain.resume();
        adHub.resumeChain.resume();
        adHub.rewardChain.resume();

        // The shared flag is set before the topic subscription starts, so later resumes skip the
        // request while it stays set; CloudMessagingService.onTokenTaskComplete receives the task.
        if (!CloudMessagingService.tokenRequestPending.get()) {
            CloudMessagingService.tokenRequestPending.set(true);
            FirebaseMessaging.getInstance()
                    .subscribeToTopic("main")
                    .addOnCompleteListener(CloudMessagingService::onTokenTaskComplete);
        }

        // Remote config is fetched on every resume, with no guard.
        AppUtils.fetchRemoteConfig();

        // Time sync uses the same guard pattern and runs on the background pool rather than the
        // main thread.
        if (!NtpTimeSync.syncing.get()) {
            NtpTimeSync.syncing.set(true);
            ExecutorHolder.PoolHolder.instance.getBackgroundPool()
                    .execute(NtpTimeSync::syncTime);
        }

        // The update check runs on the background pool on every resume, with no guard.
        ExecutorHolder.PoolHolder.instance.getBackgroundPool()
                .execute(AppHelper::checkUpdate);

        if (messageReceiver == null) {
            messageReceiver = new ProxyMessageReceiver(this);
            messageReceiver.register();
        }

        // User info is requested on every resume.
        CommonUtils.requestUserInfo();

        // retryResumeIfIdle runs only from the second resume on. The first resume just clears the
        // flag below.
        if (!firstResume) {
            adHub.retryResumeIfIdle();
        }

        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    /**
     * The cast assumes the layout's root is a ViewGroup; the reward tips in onEventReceive are
     * shown in it.
     */
    public ViewGroup getRootView() {
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        Bundle bundle = intent.getExtras();
        // An intent without extras carries neither "ad" nor "ac", so there is nothing to handle.
        if (bundle == null) {
            return;
        }

        // The default -1 matches no case. 1000 opens TestPrefsFragment, 1001 posts an event, 1003
        // posts the traffic-run-out screen to the UI thread. The "ac" check below runs regardless,
        // so one intent can trigger both.
        switch (bundle.getInt("ad", -1)) {
            case 1000: {
                TestPrefsFragment testPrefsFragment = new TestPrefsFragment();
                testPrefsFragment.setArguments(testPrefsFragment.requireArguments());
                testPrefsFragment.startFromActivity(this);
                break;
            }

            case 1001: {
                // A sticky post is kept by EventBus, so a subscriber that registers after this
                // still receives the event.
                EventBus.getDefault().postSticky(new StringEvent("kcp"));
                break;
            }

            case 1003: {
                UiUtils.post(() -> UiUtils.showTrafficRunOut(this));
                break;
            }
        }

        if (bundle.containsKey("ac")) {
            String action = bundle.getString("ac");
            // A null or empty "ac" value is skipped, so only a non-empty string is opened as a
            // URL.
            if (!TextUtils.isEmpty(action)) {
                UiUtils.openUrl(this, action);
            }
        }
    }

    @Override
    public <X> X provide(int key, Object target) {
        // Read only by key 1014.
        boolean drawerClosed = false;

        // Keys 1008 and 1013 toggle the start and end drawer. 1010 starts a purchase only when
        // target is a GoodsModel; any other target is ignored. 1007 shows the reward ad. These
        // keys then break to super.provide and return null. Only 1014 returns a value directly.
        switch (key) {
            case 1008:
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.START);
                }
                break;

            case 1013:
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawer(Gravity.END);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END);
                }
                break;

            case 1010: {
                if (target instanceof GoodsModel) {
                    GoodsModel goodsModel = (GoodsModel) target;
                    goodsPurchaser.showPurchaseFlow(goodsModel);
                }
                break;
            }

            case 1007: {
                // The dismiss listener is attached before rewardChain.show(), so the hub hears about
                // the dismissal whatever happens to the load.
                UiUtils.showLoading(adHub.activity, R.string.loading, true)
                        .setOnDismissListener(dialog -> adHub.onDialogDismiss(dialog));
                // The reward chain is shown while the loading dialog is up; the hub is told when
                // that dialog is dismissed.
                adHub.rewardChain.show();
                break;
            }

            case 1014: {
                // Closes whichever drawer is open and reports whether one was
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                    drawerClosed = true;
                } else if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawer(Gravity.END);
                    drawerClosed = true;
                }
                // The caller must expect a Boolean. For example, provide(1014, null) with only the
                // end drawer open closes it and returns TRUE; with none open it returns FALSE.
                // This branch skips super.provide.
                return (X) Boolean.valueOf(drawerClosed);
            }
        }

        // Every key except 1014, handled or not, also reaches the base provide, and the result is
        // always null.
        super.provide(key, target);
        return null;
    }
}
