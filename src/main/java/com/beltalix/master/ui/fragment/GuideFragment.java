/*
 * Four-page onboarding pager with a circle indicator; each page is a GuideItemFragment given its
 * index both as a field and in its arguments. The page loop, the circle count and the offscreen
 * limit all assume four pages.
 */
package com.beltalix.master.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.GuideActivityBinding;
import com.beltalix.master.ui.adapter.TabPager2Adapter;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.ScaleCircleNavigator;

import app.account.auth.AppUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuideFragment extends BaseFragment<GuideActivityBinding> {
    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        AppUtils.logPageOpen("guide");
        List<GuideItemFragment> fragments = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            GuideItemFragment fragment = new GuideItemFragment();
            // position selects the page content; the arguments keep it for a recreated page.
            fragment.position = i;
            Bundle arguments = fragment.requireArguments();
            arguments.putInt("position", i);
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }

        TabPager2Adapter pager2Adapter = new TabPager2Adapter<>(this, fragments);

        binding.viewPager.setAdapter(pager2Adapter);
        // An offscreen limit of 3 keeps all four pages attached, so swiping never drops a page's
        // view.
        binding.viewPager.setOffscreenPageLimit(3);
        MagicIndicator indicator = binding.magicIndicator;
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(activity);
        // Must match the four pages created above.
        navigator.setCircleCount(4);
        navigator.setNormalCircleColor(Color.parseColor("#d8d8d8"));
        navigator.setSelectedCircleColor(Color.parseColor("#3f93fb"));
        // Tapping a circle jumps the pager to that page.
        navigator.setCircleClickListener(index -> {
            binding.viewPager.setCurrentItem(index);
        });

        indicator.setNavigator(navigator);
        AppUtils.bindIndicator(indicator, binding.viewPager);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.guide_activity;
    }
}
