/*
 * Tests the per-app bypass list. The first test stores two app switches in BypassAppConfig, lets
 * MainFragment.canConnect compute the set it writes into VpnCoreStore under d, and checks which
 * packages that set holds. The other tests start the main screen through MainScreenCase. One opens
 * the banned-app countries from the drawer and runs searches. The other installs two packages in
 * the shadow package manager, switches them off by tapping rows, and counts the broadcasts with
 * "ad" 103 before and after.
 */
package com.beltalix.master.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.beltalix.master.ServerApp;
import com.beltalix.master.ui.activity.MainActivity;
import com.beltalix.master.ui.activity.MainScreenCase;
import com.beltalix.master.ui.view.DrawerItemView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.config.BypassAppConfig;
import app.config.DefaultConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import app.vpn.core.VpnCoreStore;
import backend.BackendCallsTest;

@RunWith(RobolectricTestRunner.class)
public class BypassSetTest extends MainScreenCase {

    @Test
    public void switchedOffAppsTorrentAppsAndTheAppItselfBypassTheVpn() {
        // Keys are the package name after an a_ prefix; false marks an app switched off, and such
        // an app is expected in the bypass set.
        BypassAppConfig.Holder.instance.putBoolean("a_com.example.off", false);
        BypassAppConfig.Holder.instance.putBoolean("a_com.example.on", true);
        // canConnect runs on a bare fragment that is not attached to any activity; the test reads
        // only the set it writes.
        new MainFragment().canConnect();

        Set<String> bypass = VpnCoreStore.instance.getStringSet("d", Collections.emptySet());
        assertTrue(bypass.contains("com.example.off"));
        assertFalse(bypass.contains("com.example.on"));
        // The app's own package is in the set even though no switch is stored for it.
        assertTrue(bypass.contains("app.iproxy.free.vpn.proxy.privacy.keeper"));
        assertTrue(bypass.containsAll(DefaultConfig.getTorrentAppPackages()));
    }

    @Test
    @Config(application = ServerApp.class)
    public void bannedAppsShowATabPerPublishedCountryAndAClearedSearchShowsThemAll() throws Exception {
        MainActivity activity = start();
        // Message 1008 opens the start drawer, as in MainScreenTest.
        activity.provide(1008, null);
        settleDrawer(activity);
        tap(((DrawerItemView) activity.findViewById(R.id.disable_app_item_view)).binding.titleText);
        settle();
        CountryDisableAppFragment countries = activity.findFragment(CountryDisableAppFragment.class);
        List<String> tabs = new ArrayList<>();
        // Tab names are collected depth-first across the indicator, so their order follows the
        // layout's order.
        texts(countries.binding.magicIndicator, R.id.country_name_tv, tabs);
        assertEquals(Arrays.asList("United States", "Japan", "Germany"), tabs);

        tap(countries.binding.searchFloatView);
        settle();
        SearchFragment search = activity.findFragment(SearchFragment.class);
        // A keyword that matches nothing shows the empty view; an empty keyword shows the content
        // again with all 3 apps.
        search(search, "zebra");
        assertEquals(View.VISIBLE, search.binding.loadStateLayout.emptyView.getVisibility());
        search(search, "");
        assertEquals(View.VISIBLE, search.binding.loadStateLayout.contentView.getVisibility());
        assertEquals(3, search.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tappedRowsSwitchOffTheirAppsAndTheRebindsAskNothingOfTheVpn() {
        // Two apps of the user's own on the device.
        for (String pkg : Arrays.asList("com.example.maps", "com.example.notes")) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.name = pkg;
            // installPackage puts each package into the shadow package manager, so the app list
            // can find the two.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        MainActivity activity = start();
        // right_1_button opens the app list page directly.
        tap(activity.findViewById(R.id.right_1_button));
        settle();
        DisableAppFragment apps = activity.findFragment(DisableAppFragment.class);
        // Taps the second tab title, index 1, which selects tabFragments.get(1).
        tap(((CommonNavigator) apps.binding.magicIndicator.getChildAt(0)).getTitleContainer().getChildAt(1));
        settle();
        DisableAppListFragment own = apps.tabFragments.get(1);
        assertEquals(2, own.binding.recyclerView.getAdapter().getItemCount());
        // Counted before the taps, so the last check shows that switching rows sent no new query.
        int queries = vpnQueries();

        // A tap on a row switches its app off, and the switch is stored in BypassAppConfig.
        tap(own.binding.recyclerView.getChildAt(0));
        settle();
        // The second row is rebound through the first row's former holder.
        tap(own.binding.recyclerView.getChildAt(1));
        settle();
        // The default is true, so false can only be read if a tap stored it.
        assertFalse(BypassAppConfig.Holder.instance.getBoolean("a_com.example.maps", true));
        assertFalse(BypassAppConfig.Holder.instance.getBoolean("a_com.example.notes", true));
        assertEquals(queries, vpnQueries());
    }

    // The "is the VPN running" queries (message 103) the app has sent.
    private static int vpnQueries() {
        int count = 0;
        // Goes over every broadcast the application has sent; intents without the extra default to
        // 0 and are skipped.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (intent.getIntExtra("ad", 0) == 103) count++;
        }
        return count;
    }

    private static void search(SearchFragment search, String keyword) throws InterruptedException {
        search.binding.searchView.setText(keyword);
        // Setting the text alone does not search; the editor action runs the search.
        search.binding.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View content = search.binding.loadStateLayout.contentView;
        // The search finishes off the looper, so the wait ends only when the content view's
        // visibility fits the keyword: visible for an empty keyword, hidden otherwise.
        BackendCallsTest.await(() -> keyword.isEmpty() == (content.getVisibility() == View.VISIBLE));
        settle();
    }

    private static void texts(View view, int id, List<String> into) {
        // Recurses depth-first; a view with a matching id is cast to TextView, so any other type
        // fails with a cast error.
        if (view.getId() == id) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), id, into);
        }
    }
}
