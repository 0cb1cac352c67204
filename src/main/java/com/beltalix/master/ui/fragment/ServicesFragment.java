/*
 * Lists the regions from RegionRepository.instance as one section per level and handles what the
 * user picks. Every section shares regionListener. Opening a region's detail starts
 * CountryDisableAppFragment. A permitted connect logs two analytics events, stores the region name
 * under "r" in DefaultConfig, posts a RegionChangedEvent and closes the screen. The back button,
 * the system back key and a finished connect all close through dismiss(), which calls
 * requestValue(1013).
 */
package com.beltalix.master.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.FragmentParams;
import com.beltalix.master.data.LevelRegionsModel;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.databinding.ServicesFragmentBinding;
import com.beltalix.master.listener.PauseOnScrollListener;

import app.main.common.event.RegionChangedEvent;
import app.account.auth.AppUtils;
import app.account.auth.RegionRepository;
import app.config.DefaultConfig;
import app.callback.RegionSelectListener;
import app.ui.services.ServicesAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页选择线路界面
 */
public class ServicesFragment extends BaseFragment<ServicesFragmentBinding> {
    /**
     * Each level section gets this listener. Connecting logs and stores the region only when
     * permission is granted; otherwise it only calls UiUtils.showBuyDialog.
     */
    public RegionSelectListener regionListener = new RegionSelectListener() {
        @Override
        public void onRegionDetail(RegionModel region) {
            // The region is set on the new fragment's field before it starts, so the detail screen
            // has it from the first moment.
            CountryDisableAppFragment fragment = new CountryDisableAppFragment();
            fragment.selectedRegion = region;
            fragment.startFromActivity(ServicesFragment.this.activity);
        }

        @Override
        public void onRegionConnect(RegionModel region, boolean hasPermission) {
            if (hasPermission) {
                String name = region.name;
                Bundle bundle = new Bundle();
                Locale[] locales;
                // From API 24 the whole default LocaleList is copied, and below that only
                // Locale.getDefault() is used. Either way only the first entry is read after this.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = LocaleList.getDefault();
                    locales = new Locale[localeList.size()];
                    for (int i = 0; i < localeList.size(); i++) {
                        locales[i] = localeList.get(i);
                    }
                } else {
                    locales = new Locale[]{Locale.getDefault()};
                }
                // The country code is lowercased and joined to the region name. For example, with
                // locale en_US and region "Tokyo", language is "us" and lang_select is "us_Tokyo".
                String country = locales[0].getCountry().toLowerCase();
                bundle.putString("language", country);
                bundle.putString("select", name);
                bundle.putString("lang_select", country + "_" + name);
                AppUtils.logEvent("select_region", bundle);
                Bundle clickBundle = new Bundle();
                clickBundle.putString("label", region.name);
                AppUtils.logEvent("connect_click", clickBundle);
                // The name is written before the event is posted, so any subscriber that reads key
                // "r" when the event arrives already sees the new region.
                DefaultConfig.Holder.instance.putString("r", region.name);
                EventBus.getDefault().post(new RegionChangedEvent());
                ServicesFragment.this.dismiss();
            } else {
                UiUtils.showBuyDialog(ServicesFragment.this.activity);
            }
        }
    };

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so it only closes this screen through dismiss().
        dismiss();
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.services_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The buy button is routed to this fragment's onClick, while the back button closes the
        // screen through its own lambda.
        binding.serverBuy.setOnClickListener(this);
        binding.backButton.setOnClickListener(v -> {
            dismiss();
        });

        final RecyclerView recyclerView = binding.recyclerView;

        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
        RegionRepository repo = RegionRepository.instance;

        // If levelRegions is null the adapter stays empty and the list shows nothing. Otherwise
        // sections are added in list order.
        if (repo.levelRegions != null) {
            for (int i = 0; i < repo.levelRegions.size(); i++) {
                LevelRegionsModel levelRegions = repo.levelRegions.get(i);
                sectionAdapter.addSection(new ServicesAdapter(levelRegions.regions, this, levelRegions.level,
                        regionListener));
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(sectionAdapter);
        recyclerView.addOnScrollListener(new PauseOnScrollListener(this));
    }

    @Override
    public void dismiss() {
        // Closing goes through requestValue with 1013 rather than removing the fragment here.
        requestValue(1013);
    }

    @Override
    public FragmentParams.Builder newParamsBuilder() {
        // The screen is not put on the back stack and is placed in the R.id.server_fragment
        // container.
        return super.newParamsBuilder()
                .addToBackStack(false)
                .pressTopLifecycle(false)
                .containerId(R.id.server_fragment);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.server_buy) {
            // INVISIBLE hides the tip but keeps its layout space, and this happens before the buy
            // dialog opens.
            binding.serverBuyTipLayout.setVisibility(View.INVISIBLE);
            UiUtils.showBuyDialog(activity);
        }
    }
}
