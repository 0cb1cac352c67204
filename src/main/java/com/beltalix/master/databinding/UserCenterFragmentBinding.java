/*
 * Declares the views of a user center screen that callers use: the account view, a seek bar, a
 * donut progress, three level-up item views, level value and next-level texts, and a title bar.
 * The concrete subclass passes in every mapped view, including layout-only ones. This class keeps
 * the listed views as final fields for direct access.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.beltalix.master.ui.view.LevelUpItemView;
import com.beltalix.master.ui.view.StatusBarView;
import com.beltalix.master.ui.view.TitleBarLayout;
import com.beltalix.master.ui.view.UserAccountView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class UserCenterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final UserAccountView accountView;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final DonutProgress donutProgress;
    @NonNull
    public final LevelUpItemView firstLevelUpItemView;
    @NonNull
    public final LevelUpItemView secondLevelUpItemView;
    @NonNull
    public final LevelUpItemView thirdLevelUpItemView;
    @NonNull
    public final TextView levelValueTextView;
    @NonNull
    public final TextView nextLevelTextView;
    @NonNull
    public final TitleBarLayout titleBarLayout;

    /**
     * The arguments follow a fixed order that the subclass call must match exactly. Three
     * LevelUpItemView arguments and several TextView arguments share types, so a misordered call
     * would still compile.
     */
    public UserCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UserAccountView accountView, IndicatorSeekBar seekBar, DonutProgress donutProgress,
        LevelUpItemView firstLevelUpItemView, LevelUpItemView secondLevelUpItemView,
        LevelUpItemView thirdLevelUpItemView, TextView growthValueTitleTextView,
        TextView levelValueTextView, ConstraintLayout levelValueView, View lineView1, View lineView2,
        TextView nextLevelTextView, IndicatorStayLayout progressBar, StatusBarView statusBarView,
        TitleBarLayout titleBarLayout, ImageView warningImageView) {
        // The local field count passes straight to the base. The subclass passes 0, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountView = accountView;
        this.seekBar = seekBar;
        this.donutProgress = donutProgress;
        this.firstLevelUpItemView = firstLevelUpItemView;
        this.secondLevelUpItemView = secondLevelUpItemView;
        this.thirdLevelUpItemView = thirdLevelUpItemView;
        this.levelValueTextView = levelValueTextView;
        this.nextLevelTextView = nextLevelTextView;
        this.titleBarLayout = titleBarLayout;
    }

}
