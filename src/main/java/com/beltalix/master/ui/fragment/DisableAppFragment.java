/*
 * Lists the installed apps on a background thread, sorts them into three tabs of a ViewPager2 with
 * a title indicator, and opens a search screen over the full list. setupView builds the tab
 * fragments, the pager and the indicator. loadData reads a remote list of popular package names,
 * or a built-in JSON list when that value is empty. It drops the packages from
 * DefaultConfig.getTorrentAppPackages and this app's own package, and reads each app's checked
 * state from BypassAppConfig. The results reach the tabs on the UI thread, and allApps keeps the
 * flat list that onClick hands to the search screen.
 */
package com.beltalix.master.ui.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.DisableAppListAdapterData;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.databinding.DisableAppFragmentBinding;
import com.beltalix.master.ui.adapter.TabPager2Adapter;
import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.PullLayout;
import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

import app.account.auth.ExecutorHolder;
import app.account.auth.AppUtils;
import app.config.BypassAppConfig;
import app.config.DefaultConfig;
import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class DisableAppFragment extends BaseLoadFragment<DisableAppFragmentBinding> {
    /**
     * Flat list of every listed app, appended on the UI thread when a load finishes; onClick
     * copies it into the search screen's arguments.
     */
    public List<DisableAppListAdapterData> allApps = new ArrayList<>();
    /**
     * Tab pages in the order popular, third-party, system; loadData addresses them by index 0 to
     * 2, so this order must match the titles built in setupView.
     */
    public List<DisableAppListFragment> tabFragments;

    @Override
    public View getListView() {
        return binding.viewPager;
    }

    @Override
    public LoadStateLayout getStateLayout() {
        return binding.loadStateLayout;
    }

    /**
     * This screen has no pull-to-refresh layout, so it returns null.
     */
    @Override
    public PullLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void loadData() {
        // Scanning packages and loading labels run on the background pool; nothing here touches
        // views until runOnUi.
        ExecutorHolder.PoolHolder.instance.getBackgroundPool().execute(() -> {
            PackageManager packageManager = activity.getPackageManager();

            List<String> popularPackages = new ArrayList<>();
            // The value under key "a" is a JSON array parsed into RegionModel.BanApp objects, and
            // only each entry's pkg is kept; a null or empty value falls back to the built-in list
            // below.
            String popularJson = RemoteConfig.Holder.instance.getString("a", null);
            if (TextUtils.isEmpty(popularJson)) {
                // Built-in list of popular apps, used when no remote list is configured
                popularJson = "[{\"name\":\"Tiktok\",\"pkg_name\":\"com.zhiliaoapp.musically\"},{\"name\":\"Kwai\",\"pkg_name\":\"com.kwai.video\"},{\"name\":\"UC Browser\",\"pkg_name\":\"com.uc.browser.en\"},{\"name\":\"Bigo Live\",\"pkg_name\":\"sg.bigo.live\"},{\"name\":\"Helo\",\"pkg_name\":\"app.buzz.share\"},{\"name\":\"Likee\",\"pkg_name\":\"video.like\"},{\"name\":\"WeChat\",\"pkg_name\":\"com.tencent.mm\"},{\"name\":\"Vigo video\",\"pkg_name\":\"com.cheerfulinc.flipagram\"},{\"name\":\"Newsdog\",\"pkg_name\":\"com.newsdog\"},{\"name\":\"Viva Video\",\"pkg_name\":\"com.quvideo.xiaoying\"}]";
            }

            List<RegionModel.BanApp> banApps = AppUtils.parseList(popularJson, RegionModel.BanApp.class);
            for (int i = 0; i < banApps.size(); i++) {
                popularPackages.add(banApps.get(i).pkg);
            }

            Set<String> bitTorrentApps = DefaultConfig.getTorrentAppPackages();
            List<PackageInfo> packages = packageManager.getInstalledPackages(0);
            List<DisableAppListAdapterData> popularApps = new ArrayList<>();
            List<DisableAppListAdapterData> thirdPartApps = new ArrayList<>();
            List<DisableAppListAdapterData> systemApps = new ArrayList<>();
            List<DisableAppListAdapterData> allAppList = new ArrayList<>();
            for (PackageInfo packageInfo : packages) {
                String packageName = packageInfo.packageName;
                // Torrent clients and this app's own package are left out of every tab and out of
                // allApps.
                if (bitTorrentApps.contains(packageName) ||
                        ("app.iproxy.free.vpn.proxy.privacy.keeper").equals(packageName)) {
                    continue;
                }
                // Each app's choice is stored under "a_" plus its package name, e.g.
                // "a_com.example.app", and a package never stored reads as checked.
                boolean checked = BypassAppConfig.Holder.instance.getBoolean("a_" + packageName, true);
                DisableAppListAdapterData data = DisableAppListAdapterData.newBuilder()
                        .checked(checked)
                        .iconModel(new ApkIconModel(packageName))
                        .name(packageInfo.applicationInfo.loadLabel(packageManager).toString())
                        .pkgName(packageName)
                        .canCheck(true)
                        .build();

                // Each app goes to exactly one tab: membership in the popular list wins even for
                // system apps, and only then does FLAG_SYSTEM choose between system and
                // third-party.
                if (popularPackages.contains(packageName)) {
                    popularApps.add(data);
                } else if ((ApplicationInfo.FLAG_SYSTEM & packageInfo.applicationInfo.flags) != 0) {
                    systemApps.add(data);
                } else {
                    thirdPartApps.add(data);
                }

                // allAppList takes every app whatever its tab and is never sorted, so it keeps the
                // order getInstalledPackages returned.
                allAppList.add(data);
            }

            // String.compareTo is case-sensitive, so capitalised labels sort before lowercase
            // ones: "Zoo" comes before "apple".
            Comparator<DisableAppListAdapterData> comparator = (first, second) -> first.getName().compareTo(second.getName());
            Collections.sort(popularApps, comparator);
            Collections.sort(thirdPartApps, comparator);
            Collections.sort(systemApps, comparator);
            // The lists are built locally and published only on the UI thread, so the tabs and
            // allApps are never changed from the background pool.
            runOnUi(() -> {
                // tabFragments is null only until setupView runs; in that case the tabs are
                // skipped but allApps is still filled.
                if (tabFragments != null) {
                    tabFragments.get(0).showApps(popularApps);
                    tabFragments.get(1).showApps(thirdPartApps);
                    tabFragments.get(2).showApps(systemApps);
                }

                allApps.addAll(allAppList);
                setLoading(true, false);
            });
        });
    }

    @Override
    public void reload() {
        // A reload goes through the base class's refreshData.
        refreshData();
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        AppUtils.logPageOpen("disable_app");
        bindDismissClick(binding.backButton);
        // The search button is routed to this fragment's onClick, which opens the search screen.
        binding.searchFloatView.setOnClickListener(this);
        // One title per tab; the loop below creates one list fragment per title, so the pager and
        // the indicator always have the same count.
        List<String> titles = new ArrayList<>();
        titles.add(UiUtils.getString(R.string.popular_app));
        titles.add(UiUtils.getString(R.string.third_part_app));
        titles.add(UiUtils.getString(R.string.system_app));
        tabFragments = new ArrayList<>();
        for (int i = 0, size = titles.size(); i < size; i++) {
            tabFragments.add(DisableAppListFragment.newInstance());
        }

        TabPager2Adapter pager2Adapter = new TabPager2Adapter<>(this, tabFragments);
        binding.viewPager.setAdapter(pager2Adapter);

        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TabTitleAdapter(titles, binding.viewPager));
        binding.magicIndicator.setNavigator(navigator);
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        // Links the indicator to the pager so that swiping pages also moves the indicator.
        AppUtils.bindIndicator(binding.magicIndicator, binding.viewPager);
        initPage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // onClick checks no view id, because the search button is the only view given this
        // listener here; the base class's onClick runs first.
        SearchFragment fragment = new SearchFragment();
        Bundle arguments = fragment.requireArguments();
        // The search screen gets a copy of allApps taken at click time under key "ah"; before the
        // first load finishes, that copy is empty.
        arguments.putParcelableArrayList("ah", new ArrayList<>(allApps));
        fragment.setArguments(arguments);
        fragment.startFromActivity(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.disable_app_fragment;
    }

    /**
     * Supplies the CommonNavigator with one colour-changing title per entry in titles and a single
     * line indicator; tapping a title moves the shared ViewPager2 to that index.
     */
    public static class TabTitleAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
        public final List<String> titles;
        public final ViewPager2 viewPager;

        public TabTitleAdapter(List<String> titles, ViewPager2 viewPager) {
            this.titles = titles;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titlePagerView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
            titlePagerView.setText(titles.get(index));
            titlePagerView.setNormalColor(UiUtils.getColor(R.color.tab_normal_color));
            titlePagerView.setSelectedColor(UiUtils.getColor(R.color.tab_selected_color));
            // The lambda captures this title's index, so each title selects its own page.
            titlePagerView.setOnClickListener(view -> {
                viewPager.setCurrentItem(index);
            });

            return titlePagerView;
        }

        @Nullable
        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicatorPagerView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
            indicatorPagerView.setColors(UiUtils.getColor(R.color.tab_selected_color));
            // A 4dp-high line with 2dp rounded corners, as wide as the title text because of
            // MODE_WRAP_CONTENT.
            indicatorPagerView.setLineHeight(AppUtils.dpToPx(4f));
            indicatorPagerView.setRoundRadius(AppUtils.dpToPx(2f));
            indicatorPagerView.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_WRAP_CONTENT);
            return indicatorPagerView;
        }
    }

}
