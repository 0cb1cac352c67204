/*
 * Abstract holder for a back button, a MagicIndicator, a search layout and a ViewPager2, kept as
 * final fields. The constructor accepts six views and keeps four. The arguments match by position
 * after super has recorded the component, the root and the observed-field count. searchFloatView
 * and titleBarLayout are both LinearLayout, so swapping them would still compile.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.beltalix.master.ui.view.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CountryDisableAppFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RLinearLayout backButton;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LinearLayout searchFloatView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * searchFloatView is the search view and titleBarLayout the title bar, which is dropped along with
     * statusBarView.
     */
    public CountryDisableAppFragmentBinding(Object bindingComponent, View root, int localFieldCount, RLinearLayout backButton, MagicIndicator magicIndicator, LinearLayout searchFloatView, StatusBarView statusBarView, LinearLayout titleBarLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.magicIndicator = magicIndicator;
        this.searchFloatView = searchFloatView;
        this.viewPager = viewPager;
    }
}
