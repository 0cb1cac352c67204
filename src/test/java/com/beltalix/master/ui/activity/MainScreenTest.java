/*
 * Tests the main screen's host messages, its drawer taps and its launch extras. Each test starts a
 * fresh MainActivity, optionally with an explicit intent, and then idles the main looper for a
 * second of virtual time. Drawer slides and taps use MainScreenCase's static helpers.
 */
package com.beltalix.master.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import com.beltalix.master.ui.fragment.AboutFragment;
import com.beltalix.master.ui.fragment.MainFragment;
import com.beltalix.master.ui.fragment.TestPrefsFragment;
import com.beltalix.master.ui.view.DrawerItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.config.TestConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A null intent gives the default launch; the extras tests pass an explicit intent that
     * carries an "ad" value.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void hostKeysOpenAndCloseTheDrawers() {
        MainActivity activity = start(null);
        // Message 1008 sent through provide opens the start drawer, whose slide is then stepped by
        // hand.
        activity.provide(1008, null);
        MainScreenCase.settleDrawer(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // Message 1014 closes an open drawer and answers TRUE; on a closed drawer it answers
        // FALSE, as the last line checks.
        assertEquals(Boolean.TRUE, activity.provide(1014, null));
        MainScreenCase.settleDrawer(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(Boolean.FALSE, activity.provide(1014, null));
    }

    @Test
    public void aTapOnADrawerRowsTitleOpensItsPageAndReachesNothingBelow() {
        MainActivity activity = start(null);
        activity.provide(1008, null);
        MainScreenCase.settleDrawer(activity);
        MainFragment main = activity.findFragment(MainFragment.class);
        // The open menu lies over the connect button: a tap there stays in the menu.
        MainScreenCase.tap(main.binding.connectStateButton);
        settle();
        // The check reads the analytics log tag: a tap that reached the connect button would have
        // logged an event starting with connect_click.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().noneMatch(log -> log.msg.startsWith("connect_click")));
        // The tap lands on the row's title text rather than the row itself, to show that a tap on
        // the row's child still opens its page.
        MainScreenCase.tap(((DrawerItemView) activity.findViewById(R.id.about_item_view)).binding.titleText);
        settle();
        AboutFragment about = activity.findFragment(AboutFragment.class);
        assertEquals(activity.getString(R.string.version_s, "1.0.6"), about.binding.nameTextView.getText().toString());
    }

    @Test
    public void debugExtraOpensTheTestSettings() {
        // Stored before the screen starts; the settings page opened by the launch must show it as
        // the checked state of its first preference.
        TestConfig.Holder.instance.putBoolean("r", true);
        // An "ad" extra of 1000 makes the main screen open the test settings page at launch.
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ad", 1000));
        TestPrefsFragment settings = activity.findFragment(TestPrefsFragment.class);
        assertEquals("r", settings.preferences.get(0).key);
        assertTrue(settings.preferences.get(0).isChecked());
    }

    @Test
    public void trafficRunOutOffersTheRewardAd() {
        // With "ad" 1003 the launch shows a prompt first; its confirm button closes it and opens a
        // second dialog that holds a message text.
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ad", 1003));
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.alert_ensure_button).performClick();
        settle();
        assertFalse(prompt.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.message_text_view));
    }
}
