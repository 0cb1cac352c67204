/*
 * Abstract holder for five views kept as final fields: a back button, a LoadStateLayout, a
 * MagicIndicator, a search layout and a ViewPager2. The constructor receives eight views in a
 * fixed positional order. It stores the five it keeps after super records the component, the root
 * and the count of observed fields. searchFloatView and titleBarLayout are both LinearLayout, and
 * dividerView accepts any View, so a swap among them would still compile.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DisableAppFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RLinearLayout backButton;

    @NonNull
    public final LoadStateLayout loadStateLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LinearLayout searchFloatView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * dividerView, statusBarView and titleBarLayout reach the constructor but are never assigned.
     */
    public DisableAppFragmentBinding(Object bindingComponent, View root, int localFieldCount, RLinearLayout backButton, View dividerView, LoadStateLayout loadStateLayout, MagicIndicator magicIndicator, LinearLayout searchFloatView, StatusBarView statusBarView, LinearLayout titleBarLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loadStateLayout = loadStateLayout;
        this.magicIndicator = magicIndicator;
        this.searchFloatView = searchFloatView;
        this.viewPager = viewPager;
    }
}
