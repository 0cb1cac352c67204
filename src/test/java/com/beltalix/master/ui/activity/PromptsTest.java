/*
 * Tests main-screen prompts on screens started through MainScreenCase. The update test runs with
 * ServerApp and publishes a newer version through the remote config. It then moves the clock a day
 * at a time, and its resume helper waits for the background pool to empty before and after each
 * pause and resume. The level-up test opens the user center over the screen. The reward test posts
 * an event on the default EventBus and reads the tips that get added to the tip container, in
 * order.
 */
package com.beltalix.master.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.master.ServerApp;
import com.beltalix.master.data.ShowRewardEvent;
import com.beltalix.master.ui.fragment.UserCenterFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;


import app.account.auth.ExecutorHolder;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import backend.BackendCallsTest;
import core.master.common.ui.tip.TipPresenter;

/** The update prompt, the level-up dialog and the in-app reward tips on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest extends MainScreenCase {

    @Test
    // The update check reads the clock in app.account.auth: instrumented, it reads the host's clock, which the test moves.
    @Config(application = ServerApp.class, instrumentedPackages = "app.account.auth")
    public void aPublishedNewerVersionIsOfferedOnTheNextDaysCheck() throws Exception {
        MainActivity activity = start(); // fetches the published remote config: this version, 52
        Dialog before = ShadowDialog.getLatestDialog();
        // A day later with no newer version published, the latest dialog must still be the one
        // from before, so no prompt was shown.
        resume(Duration.ofDays(1));
        assertSame(before, ShadowDialog.getLatestDialog());

        // Publishing changes the value the next fetch returns; the finally block restores the
        // server's published config so later tests see what they expect.
        FirebaseRemoteConfig.publish("android_latest_update",
                "{\"version_code\":53,\"version_name\":\"1.0.7\",\"url\":\"http://127.0.0.1/app.apk\",\"type\":1}");
        try {
            resume(Duration.ZERO); // fetched, but checked once a day
            assertSame(before, ShadowDialog.getLatestDialog());
            resume(Duration.ofDays(1));
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("New version 1.0.7", ((TextView) prompt.findViewById(R.id.title_text_view)).getText().toString());
            prompt.findViewById(R.id.alert_ensure_button).performClick();
            // The confirm button starts an ACTION_VIEW intent on the published url, which
            // Robolectric records instead of launching.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("http://127.0.0.1/app.apk", opened.getDataString());
        } finally {
            ServerApp.server.publishConfig();
        }
    }

    /** The main screen comes back after the given time, once the update check running now is done. */
    private void resume(Duration later) throws InterruptedException {
        // The update check runs on this pool's executor; no active thread and an empty queue
        // together mean the check has finished.
        ThreadPoolExecutor checks = ExecutorHolder.PoolHolder.instance.getBackgroundPool().executor;
        BackendCallsTest.await(() -> checks.getActiveCount() == 0 && checks.getQueue().isEmpty());
        // The clock moves before the resume, so the check that the resume runs sees the new time.
        ShadowSystemClock.advanceBy(later);
        // started.get(0) is the screen from start(); a pause followed by a resume runs the check
        // again.
        started.get(0).pause().resume();
        settle();
        // The wait is repeated because the resume queued a new check; the settle that follows lets
        // its result reach the UI.
        BackendCallsTest.await(() -> checks.getActiveCount() == 0 && checks.getQueue().isEmpty());
        settle();
    }

    @Test
    public void userCenterShowsTheLevelUpDialog() {
        MainActivity activity = start();
        UserCenterFragment userCenter = new UserCenterFragment();
        userCenter.setArguments(userCenter.requireArguments());
        userCenter.startFromActivity(activity);
        settle();
        userCenter.binding.firstLevelUpItemView.binding.levelUpItemButton.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's recycler view must hold 3 items.
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRewardShowsTheScoreTipThenTheTrafficTip() {
        MainActivity activity = start();
        // With ShowRewardEvent(2, 50f, 10), the tips show 10 as growth value and 50 as MB of
        // traffic; the 2 is not checked here.
        EventBus.getDefault().post(new ShowRewardEvent(2, 50f, 10));
        ViewGroup tips = activity.getRootView().findViewWithTag(TipPresenter.CONTAINER_TAG);
        // Only the first tip is added at once; the second appears only after settle runs the
        // looper, so the tips come in sequence.
        assertEquals(1, tips.getChildCount());
        assertEquals("+10 growth value", ((TextView) tips.getChildAt(0).findViewById(R.id.tip_title_text)).getText().toString());
        settle();
        assertEquals("+50 MB traffic", ((TextView) tips.getChildAt(1).findViewById(R.id.tip_title_text)).getText().toString());
    }
}
