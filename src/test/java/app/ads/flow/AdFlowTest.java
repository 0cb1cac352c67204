/*
 * Tests the main screen's ads in two ways. One path runs a full MainActivity against ServerApp's
 * backend and drives the startup, resume and reward ads with lifecycle calls and the idle helper.
 * The other drives an AdChain directly: chain() builds it from NetworkUnit fakes whose scripted
 * answers decide each load. The fakes post every load, error and show to the main looper, so each
 * test advances that looper before it asserts. Static flags on MoPubStarter and TapjoyState
 * outlive a test, so they are set again before each use.
 */
package app.ads.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.beltalix.master.ui.activity.MainScreenCase.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.beltalix.master.ServerApp;
import com.beltalix.master.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.auth.AppUtils;
import app.ads.core.AdUnit;
import app.ads.core.StateListener;
import app.ads.mopub.MoPubStarter;
import app.ads.tapjoy.TapjoyState;
import backend.BackendCallsTest;

/** The startup, resume and reward ads of the main screen, and the chain's fallback and timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class AdFlowTest {

    /**
     * Builds MainActivity through its whole setup with frame callbacks paused, then idles so the
     * startup work has run before the caller reads the activity's ad state.
     */
    private static ActivityController<MainActivity> startMain() {
        MoPubStarter.moPubReady = false; // static: a former test's main screen already set up the SDKs
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        return controller;
    }

    @Test
    public void startupAdShowsAtLaunchAndResumeAdOnReturn() throws InterruptedException {
        // Taken before the launch so the startup ad's close time in lastShownAt can be bounded
        // below; the assertion rejects both an earlier time and Long.MAX_VALUE.
        long launched = System.currentTimeMillis();
        ActivityController<MainActivity> controller = startMain();
        AdHub hub = controller.get().adHub;
        long startupClosed = hub.lastShownAt;
        assertTrue(startupClosed >= launched && startupClosed < Long.MAX_VALUE);

        // A real sleep is needed because the gap is wall-clock time, which advancing the looper's
        // clock would not count.
        Thread.sleep(5100); // resume ads keep 5 s (wall clock) from the last close
        controller.pause().resume();
        idle(1000);
        // lastShownAt moving past the startup close time shows that a second ad ran on the return.
        assertTrue(hub.lastShownAt > startupClosed && hub.lastShownAt < Long.MAX_VALUE);
        controller.pause().stop().destroy();
    }

    @Test
    public void rewardAdsCountUpToTheDailyLimit() throws Exception {
        // Signs in first so the reward ads count against a backend user.
        BackendCallsTest.signIn("watcher@example.com");
        ActivityController<MainActivity> controller = startMain();
        // Six requests against a limit of five: for i = 1 to 5 the count equals i, and at i = 6 it
        // stays at min(6, 5) = 5, so the sixth is not counted.
        for (int i = 1; i <= 6; i++) {
            // Each provide is followed by an idle so the ad and the count update have landed
            // before the assertion.
            controller.get().provide(1007, null);
            idle(1000);
            assertEquals(Math.min(i, 5), AdHub.getWatchedData().watchedNum);
        }
        assertEquals(5, AdHub.getWatchedData().limitNum);
        controller.pause().stop().destroy();
    }

    /**
     * An ad network's unit: answers its request on the main thread with an ad, an error, or never;
     * answers "a,b" are given to the first and then every later request.
     */
    static class NetworkUnit extends AdUnit {
        /**
         * answer is a comma-separated script; requests counts calls to requestAd and also picks
         * which answer is used.
         */
        final String answer;
        int requests;

        NetworkUnit(Activity activity, StateListener listener, String answer) {
            super(activity, answer, listener);
            this.answer = answer;
        }

        @Override
        public void requestAd() {
            String[] answers = answer.split(",");
            // Example: with "error,fill", request 0 gets "error", and request 1 and every later
            // one get "fill", because the index is capped at length - 1 = 1.
            String now = answers[Math.min(requests++, answers.length - 1)];
            // Any other answer, such as "never", posts nothing, so the unit never reports. Results
            // are posted rather than called so the chain receives them later, as it would from a
            // network.
            if (now.equals("fill")) new Handler(Looper.getMainLooper()).post(this::markLoaded);
            if (now.equals("error")) new Handler(Looper.getMainLooper()).post(() -> fail("no fill"));
        }

        @Override
        public void showAd() {
            // Shown and closed are reported in one posted task, so the listener records "shown"
            // and then "closed" right after each other.
            new Handler(Looper.getMainLooper()).post(() -> {
                markShown();
                markClosed();
            });
        }

        @Override
        public void createAd() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void destroy() {
        }
    }

    /**
     * Builds a chain with fallback on, a 30 s timeout and 10 retries. Its listener appends
     * "shown", "closed" or the load-failure text to events. One NetworkUnit is then added per
     * answer, in the given order.
     */
    private static AdChain chain(List<String> events, String... answers) {
        MoPubStarter.moPubStarted = true; // the ad SDKs are ready
        TapjoyState.connected = true;
        AdChain.AdChainBuilder builder = AdChain.newBuilder(Robolectric.buildActivity(Activity.class).setup().get());
        // The unit list starts empty; the test's units are added to chain.ads after build.
        builder.units = new ArrayList<>();
        builder.lenientReady = true;
        builder.fallbackEnabled = true;
        // aShowTimesOutAndALateAdIsNotShown relies on this 30 s value: nothing has happened at 29
        // s, and the failure has arrived by 31 s.
        builder.timeoutMillis = AppUtils.secondsToMillis(30);
        builder.maxRetries = 10;
        builder.tag = "reward";
        builder.listener = new FlowListener() {
            @Override
            public void onAdUnavailable(AdChain chain) {
            }

            @Override
            public void onAdClosed(AdChain chain, boolean result) {
                events.add("closed");
            }

            @Override
            public void onAdLoadFailed(AdChain chain, boolean result, String error) {
                events.add(error);
            }

            @Override
            public void onAdShown(AdChain chain) {
                events.add("shown");
            }
        };
        AdChain chain = builder.build();
        for (String answer : answers) {
            NetworkUnit unit = new NetworkUnit(chain.activity, chain, answer);
            // The index is the unit's position, taken before it is added, so the first unit is 0;
            // it appears in the timeout text as "[0]".
            unit.chainIndex = chain.ads.size();
            chain.ads.add(unit);
        }
        chain.resume();
        return chain;
    }

    @Test
    public void aFailedUnitFallsBackToTheNext() {
        List<String> events = new ArrayList<>();
        // Unit 0 errors and unit 1 fills. The failure is not passed to the listener because the
        // fallback succeeded, so only "shown" and "closed" are recorded.
        AdChain chain = chain(events, "error", "fill");
        chain.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("shown", "closed"), events);
        // One request shows that the failed unit was not asked again once the next unit filled.
        assertEquals(1, ((NetworkUnit) chain.ads.get(0)).requests);
        chain.destroy();
    }

    @Test
    public void aShownAdGivesTheNextShowItsRetriesAgain() {
        List<String> events = new ArrayList<>();
        AdChain chain = chain(events, "error,fill", "fill,error");
        // With only one retry allowed, the second show can succeed only if the count used up by
        // the first show was restored when that ad was shown. Each unit answers the second show
        // with its second script entry.
        chain.setMaxRetries(1);
        chain.show(); // the first unit fails and the second is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chain.show(); // now the second fails and the first is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("shown", "closed", "shown", "closed"), events);
        chain.destroy();
    }

    @Test
    public void aShowTimesOutAndALateAdIsNotShown() {
        List<String> events = new ArrayList<>();
        // "never" posts nothing, so only the chain's 30 s timeout can end this show.
        AdChain chain = chain(events, "never");
        chain.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(events.isEmpty());
        // 29 + 2 = 31 s passes the timeout. The error text joins the tag, the unit's index and its
        // class's simple name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("reward[0]NetworkUnit: Timeout"), events);
        // A load arriving after the timeout must add no "shown", so events stays at one entry.
        chain.ads.get(0).markLoaded();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, events.size());
        chain.destroy();
    }
}
