/*
 * Shows a four-page onboarding pager with a circle indicator kept in step with it. Each page is a
 * GuideItemFragment told its position. The indicator follows swipes through bindIndicator and
 * moves the pager when a circle is tapped.
 */
package com.beltalix.master.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.GuideActivityBinding;
import com.beltalix.master.ui.adapter.TabPager2Adapter;
import com.beltalix.master.ui.fragment.GuideItemFragment;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.ScaleCircleNavigator;
import app.account.auth.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideActivityBinding> {
    public ViewPager2 viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewPager = binding.viewPager;
        List<Fragment> fragmentList = new ArrayList<>();

        for (var i = 0; i < 4; ++i) {
            final var fragment = new GuideItemFragment();
            fragment.position = i;
            // requireArguments throws when no Bundle is set, so this relies on GuideItemFragment
            // already holding one. The position is written into that Bundle, and the same Bundle
            // is set back.
            fragment.requireArguments().putInt("position", i);
            fragment.setArguments(fragment.requireArguments());
            fragmentList.add(fragment);
        }

        var pagerAdapter = new TabPager2Adapter<>(this, fragmentList);
        viewPager.setAdapter(pagerAdapter);

        final var magicIndicator = binding.magicIndicator;
        final var navigator = new ScaleCircleNavigator(this);
        // Must match the four pages created above, or circles and pages fall out of step.
        navigator.setCircleCount(4);
        navigator.setNormalCircleColor(Color.parseColor("#d8d8d8"));
        navigator.setSelectedCircleColor(Color.parseColor("#3f93fb"));
        navigator.setCircleClickListener(index -> viewPager.setCurrentItem(index));
        magicIndicator.setNavigator(navigator);

        AppUtils.bindIndicator(magicIndicator, viewPager);
    }
}
