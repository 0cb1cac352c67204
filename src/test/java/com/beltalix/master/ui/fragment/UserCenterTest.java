/*
 * Signs a user in on the test backend, opens the user center from MainActivity and checks it
 * against the backend's user record. The name, level badge, level bar, growth value and remaining
 * traffic must match at first load and again after the score changes and a user-info request
 * refreshes the page. It then checks the logout confirmation: cancel keeps the session, while
 * confirm clears it, removes the stored value under "a" and returns to LoginActivity. Frames are
 * paused and time moves only through idle. Each step waits for the stored score to reach the
 * expected number, because the backend answers asynchronously.
 */
package com.beltalix.master.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.beltalix.master.ui.activity.MainScreenCase.idle;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.beltalix.master.ServerApp;
import com.beltalix.master.ui.activity.LoginActivity;
import com.beltalix.master.ui.activity.MainActivity;
import com.beltalix.master.ui.view.DrawerItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;


import app.account.auth.AuthManager;
import app.config.UserConfig;
import app.network.request.CommonUtils;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import backend.BackendCallsTest;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class UserCenterTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The badge (the server's level), the level bar and the score still needed tell one story. */
    private static void assertLevelAgrees(MainActivity activity, UserCenterFragment center, BackendServer.User user) {
        // Three readings of one level must agree. With level L from the server, the badge must
        // read level_s formatted with L. The bar's progress divided by 100 must be L, so progress
        // 250 means level 2. The next-level text must end with LEVEL_SCORES[L + 1] minus the
        // score.
        int level = user.level();
        assertEquals(activity.getString(R.string.level_s, level),
                text(center.binding.accountView.binding.levelView.binding.levelTextView));
        assertEquals(level, (int) center.binding.seekBar.getProgress() / 100);
        // The user must sit below the last entry of LEVEL_SCORES, or level + 1 runs past the
        // table.
        assertTrue(text(center.binding.nextLevelTextView).endsWith(" " + (BackendServer.LEVEL_SCORES[level + 1] - user.score)));
    }

    @Test
    public void userCenterShowsAccountLevelAndTrafficAndLogoutReturnsToLogin() throws Exception {
        BackendServer.User user = BackendCallsTest.signIn("center@example.com");
        BackendCallsTest.await(() -> user.score > 0); // the login award
        // The score is set only after the login award has landed, so the screen's first load sees
        // exactly 150.
        user.score = 150;
        // With frames paused, animations advance only when idle moves the clock.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The stored value under "c" reaching 150 shows the activity's user-info load has
        // finished.
        BackendCallsTest.await(() -> UserConfig.Holder.instance.getInt("c", 0) == 150);
        BackendCallsTest.settle(); // the traffic is written after the score
        idle(1000);

        activity.findViewById(R.id.account_view).performClick();
        idle(1000);
        UserCenterFragment center = activity.findFragment(UserCenterFragment.class);
        assertEquals("center@example.com", text(center.binding.accountView.binding.nameTextView));
        assertLevelAgrees(activity, center, user);
        assertEquals(activity.getString(R.string.current_growth_value_d, user.score), text(center.binding.levelValueTextView));
        // Raising the score to 620 on the server and requesting user info again checks that the
        // open page updates in place, not only on first load.
        user.score = 620;
        CommonUtils.requestUserInfo();
        BackendCallsTest.await(() -> UserConfig.Holder.instance.getInt("c", 0) == 620);
        BackendCallsTest.settle();
        idle(100);
        assertLevelAgrees(activity, center, user);
        MainFragment main = activity.findFragment(MainFragment.class);
        // The main page's remaining traffic must equal the server's total minus used, within 0.01.
        assertEquals(user.total - user.used, main.binding.trafficInfoView.residualTraffic, 0.01);

        View logout = ((DrawerItemView) activity.findViewById(R.id.logout_item_view)).binding.rightIndicatorView;
        // Cancel keeps the user; confirm signs out and goes back to Login.
        logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel_button).performClick();
        assertTrue(AuthManager.instance.isLoggedIn());
        logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ensure_button).performClick();
        idle(1000);
        assertFalse(AuthManager.instance.isLoggedIn());
        assertNull(UserConfig.Holder.instance.getString("a", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The finished activity is torn down so it does not stay alive into later tests.
        controller.pause().stop().destroy();
    }
}
