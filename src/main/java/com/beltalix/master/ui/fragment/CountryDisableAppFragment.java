/*
 * Builds one tabbed page per region, each listing that region's apps, plus a search entry that
 * covers the apps of all regions. initView walks the regions once, creating a list fragment for
 * each region and collecting every app into a shared list. It then wires the pager, the tab
 * navigator and the binding between them. If a preselected region matches by name, its tab is
 * selected after a short delay.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.DisableAppListAdapterData;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.databinding.CountryDisableAppFragmentBinding;
import com.beltalix.master.ui.adapter.TabPager2Adapter;

import app.ui.misc.CountryTabAdapter;
import app.account.auth.AppUtils;
import app.account.auth.RegionRepository;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CountryDisableAppFragment extends BaseFragment<CountryDisableAppFragmentBinding> {

    /**
     * Read when the fragment is constructed. The order of this list sets both the tab order and
     * the page index, which is why the loop index can be reused as selectedIndex.
     */
    public List<RegionModel> regions = RegionRepository.instance.regions;
    public ViewPager2 viewPager;
    // region whose tab is selected when the page opens
    public RegionModel selectedRegion;
    /**
     * Stays 0 when no region matches. If several regions share the name, the last match wins
     * because the loop keeps overwriting it.
     */
    public int selectedIndex = 0;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AppUtils.logPageOpen("country_disable_app");
        binding.backButton.setOnClickListener(v -> dismiss());
        viewPager = binding.viewPager;

        List<Fragment> fragments = new ArrayList<>();
        List<DisableAppListAdapterData> allApps = new ArrayList<>();
        // traverse regions
        for (int i = 0; i < regions.size(); i++) {
            RegionModel model = regions.get(i);
            // index of the region to preselect
            if (selectedRegion != null && model.name.contentEquals(selectedRegion.name)) {
                selectedIndex = i;
            }

            // Each data object goes into both the region's list and allApps, so search covers apps
            // from every tab.
            List<DisableAppListAdapterData> apps = new ArrayList<>();
            for (RegionModel.BanApp app: model.bans) {
                DisableAppListAdapterData data = DisableAppListAdapterData.newBuilder()
                        .name(app.name)
                        .iconUrl(app.icon)
                        .pkgName(app.pkg)
                        .build();
                apps.add(data);
                allApps.add(data);
            }
            fragments.add(DisableAppListFragment.create(apps, true));
        }

        TabPager2Adapter adapter = new TabPager2Adapter(this, fragments);
        viewPager.setAdapter(adapter);

        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setIndicatorOnTop(true);
        // Adjust mode is on for fewer than five regions: four regions give true, five give false.
        if (regions.size() < 5) {
            navigator.setAdjustMode(true);
        } else {
            navigator.setAdjustMode(false);
        }
        navigator.setAdapter(new CountryTabAdapter(this));
        binding.magicIndicator.setNavigator(navigator);
        navigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        AppUtils.bindIndicator(binding.magicIndicator, viewPager);

        // Index 0 is the pager's starting page, so only a later tab is selected, and that
        // selection is posted 100 ms later.
        if (selectedIndex > 0) {
            UiUtils.postDelayed(() -> viewPager.setCurrentItem(selectedIndex), 100L);
        }

        binding.searchFloatView.setOnClickListener(v -> {
            SearchFragment fragment = new SearchFragment();
            Bundle bundle = fragment.requireArguments();
            // A copy of the full app list is passed to search under this argument key, replacing
            // any value already stored there in the bundle.
            bundle.putParcelableArrayList("ah", new ArrayList<>(allApps));
            fragment.setArguments(bundle);
            fragment.startFromContext(activity);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.country_disable_app_fragment;
    }

}
