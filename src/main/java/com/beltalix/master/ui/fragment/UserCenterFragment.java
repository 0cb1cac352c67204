/*
 * Shows the user's growth value, read from UserConfig key "c", in three ways. A seek bar runs
 * across levels L0 to L6, a text gives the points still needed for the next level, and a donut
 * shows percent progress inside the current level. Level thresholds come from
 * IntervalConfig.loadIntervals, and a value of 5000 or more counts as the top. Bus events keep the
 * screen current: AccountChangedEvent refreshes the ad-watch title and UserInfoEvent redraws the
 * progress. The first level-up item opens a dialog kept in the static UiUtils.levelUpDialog, which
 * onDestroy closes and clears.
 */
package com.beltalix.master.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdWatchedTimeData;
import com.beltalix.master.databinding.LevelUpDialogBinding;
import com.beltalix.master.databinding.UserCenterFragmentBinding;
import com.beltalix.master.ui.adapter.BaseAdapter;
import com.beltalix.master.ui.adapter.LevelUpDialogAdapter;

import app.main.common.event.AccountChangedEvent;
import app.main.common.event.UserInfoEvent;
import app.account.auth.AppUtils;
import app.account.auth.IntervalConfig;
import app.ads.flow.AdHub;
import app.config.UserConfig;
import e.m.a.h.span.FixedWidthSpan;
import e.m.a.h.span.SpanBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户中心
 */
public class UserCenterFragment extends BaseFragment<UserCenterFragmentBinding> {
    /**
     * There are six colors, one for each track section between the seven tick labels L0 to L6.
     * This matches a seek bar maximum of 600 at 100 steps per section.
     */
    public static int[] PROGRESS_COLORS = new int[]{
            Color.parseColor("#76E3EC"),
            Color.parseColor("#57CDF7"),
            Color.parseColor("#52B2F9"),
            Color.parseColor("#4F98FD"),
            Color.parseColor("#4D63FE"),
            Color.parseColor("#8463F0"),
    };

    /**
     * Copies all six colors into dst, so dst needs at least six slots or arraycopy throws. It
     * always returns true.
     */
    public static boolean copyProgressColors(int[] dst) {
        System.arraycopy(PROGRESS_COLORS, 0, dst, 0, PROGRESS_COLORS.length);
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_center_fragment;
    }

    public final void updateGrowthTitle() {
        // The title shows how many ads have been watched and the limit, both taken from AdHub's
        // watched data.
        AdWatchedTimeData adWatchedData = AdHub.getWatchedData();
        String title = UiUtils.getString(
                R.string.watch_ads_add_d_growth_value_d_d, adWatchedData.getWatchedNum(),
                        adWatchedData.getLimitNum());
        binding.secondLevelUpItemView.setTitle(title);
    }

    public final void updateProgressBar() {
        // The default of 600 is kept when the growth value is 5000 or more, which leaves the bar
        // full.
        int seekProgress = 600;
        binding.seekBar.setMax(600);
        int growthValue = UserConfig.Holder.instance.getInt("c", 0);
        // Position on the seek bar: 100 steps per level, interpolated inside the current level
        if (growthValue < 5000) {
            int[] levelValues = IntervalConfig.loadIntervals();
            int levelIndex = 0;
            float levelStart = 0.0F;
            float levelEnd = 0.0F;
            // The last threshold strictly below growthValue wins, along with its index and the
            // next threshold. For example, with thresholds starting {0, 100, 300} and growth 150,
            // the start is 100, the end 300 and the index 1, giving ((150-100)/200 + 1) * 100 =
            // 125. If no threshold lies below growthValue, start and end stay 0, the division
            // gives NaN and the cast yields 0.
            for (int i = 0; i < levelValues.length; i++) {
                if (growthValue > levelValues[i]) {
                    levelStart = levelValues[i];
                    levelEnd = levelValues[i + 1];
                    levelIndex = i;
                }
            }
            seekProgress = (int) (((growthValue - levelStart) * 1.0F / (levelEnd - levelStart) + levelIndex) * 100.0F);
        }
        binding.seekBar.setIndicatorTextFormat(String.valueOf(growthValue));
        binding.seekBar.setProgress(seekProgress);
        binding.levelValueTextView.setText(UiUtils.getString(R.string.current_growth_value_d, growthValue));
        SpanBuilder stringBuilder = new SpanBuilder();
        stringBuilder.append(R.string.still_need_to_upgrade, new CharacterStyle[0]);
        // A fixed-width space separates the label from the number.
        stringBuilder.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new FixedWidthSpan(5)});
        int needValue;
        if (growthValue >= 5000) {
            needValue = 0;
        } else {
            // The same threshold scan finds the next level's value. With the example above, 300 -
            // 150 = 150 points are still needed.
            int[] levelValues = IntervalConfig.loadIntervals();
            int nextLevelValue = 0;
            for (int i = 0; i < levelValues.length; i++) {
                if (growthValue > levelValues[i]) {
                    nextLevelValue = levelValues[i + 1];
                }
            }
            needValue = nextLevelValue - growthValue;
        }
        // The remaining points are drawn in an opaque blue to set them apart from the label.
        stringBuilder.append(String.valueOf(needValue), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new ForegroundColorSpan(0xFF2886FF)});
        binding.nextLevelTextView.setText(stringBuilder);
        int growthProgress;
        if (growthValue >= 5000) {
            growthProgress = 100;
        } else {
            int[] levelValues = IntervalConfig.loadIntervals();
            float levelStart = 0.0F;
            float levelEnd = 0.0F;
            for (int i = 0; i < levelValues.length; i++) {
                if (growthValue > levelValues[i]) {
                    levelStart = levelValues[i];
                    levelEnd = levelValues[i + 1];
                }
            }
            // This is progress within the current level only, so growth 150 between 100 and 300
            // gives 50 * 100 / 200 = 25%.
            growthProgress = (int) ((growthValue - levelStart) * 100.0F / (levelEnd - levelStart));
        }
        binding.donutProgress.setProgress(growthProgress);
        binding.donutProgress.setText(growthProgress + "%");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AppUtils.logPageOpen("user_center");
        binding.accountView.refresh();
        // The seek bar takes its section colors through copyProgressColors.
        binding.seekBar.customSectionTrackColor(UserCenterFragment::copyProgressColors);
        binding.seekBar.customTickTexts(new String[]{"L0", "L1", "L2", "L3", "L4", "L5", "L6"});
        // The bar is display-only, so the user cannot drag it.
        binding.seekBar.setUserSeekAble(false);
        updateProgressBar();
        binding.firstLevelUpItemView.setOnClickListener(this);
        binding.secondLevelUpItemView.setOnClickListener(this);
        binding.thirdLevelUpItemView.setOnClickListener(this);
        binding.firstLevelUpItemView.showProgress();
        binding.titleBarLayout.setBackButtonClick(v -> {
            dismiss();
        });
        updateGrowthTitle();
        // Registering lets the two @Subscribe methods below receive AccountChangedEvent and
        // UserInfoEvent.
        registerBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The level-up dialog's static field lets go of it and its activity with this screen.
        if (UiUtils.levelUpDialog != null) {
            UiUtils.levelUpDialog.dismiss();
            UiUtils.levelUpDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_growth_value_first_ly: {
                Activity hostActivity = this.activity;
                // UiUtils.levelUpDialog is static, so only one such dialog can show at a time, across fragment
                // instances.
                Dialog shownDialog = UiUtils.levelUpDialog;
                // A null host also fails the instanceof check, so no dialog is built without an
                // Activity.
                if ((shownDialog != null && shownDialog.isShowing()) || !(hostActivity instanceof Activity)) {
                    break;
                }
                LevelUpDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(hostActivity),
                        R.layout.level_up_dialog, null, false);
                // Both back and outside taps are disabled further down, so this close button is
                // the dialog's only way out.
                dialogBinding.closeButton.setOnClickListener(UiUtils::dismissLevelUpDialog);
                LinearLayoutManager manager = new LinearLayoutManager(hostActivity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                dialogBinding.recyclerView.setLayoutManager(manager);
                BaseAdapter adapter = new LevelUpDialogAdapter(hostActivity);
                dialogBinding.recyclerView.setAdapter(adapter);
                ArrayList<String> list = new ArrayList<>();
                // The horizontal list is filled with three fixed strings.
                list.add("1111");
                list.add("2222");
                list.add("3333");
                adapter.submitList(list);
                UiUtils.levelUpDialog = new Dialog(hostActivity);
                UiUtils.levelUpDialog.setCancelable(false);
                UiUtils.levelUpDialog.setCanceledOnTouchOutside(false);
                UiUtils.levelUpDialog.setContentView(dialogBinding.getRoot(), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // The dialog is stored in the static field even when canShowDialog refuses.
                // Because that dialog is not showing, the next click builds and stores a new one.
                if (UiUtils.canShowDialog(hostActivity)) {
                    Window window = UiUtils.levelUpDialog.getWindow();
                    if (window != null) {
                        // A ColorDrawable of 0 is fully transparent, so only the inflated layout
                        // is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    UiUtils.levelUpDialog.show();
                }
                break;
            }
            case R.id.get_growth_value_second_ly:
                AppUtils.logEarnFlowClick("user_center");
                // The second item logs a click for "user_center" and then calls requestValue with
                // 1007.
                requestValue(1007);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so the title view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(AccountChangedEvent accountChangedEvent) {
        updateGrowthTitle();
    }

    /**
     * Runs on the main thread, so the whole progress display can be redrawn when user info
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(UserInfoEvent event) {
        updateProgressBar();
    }

}
