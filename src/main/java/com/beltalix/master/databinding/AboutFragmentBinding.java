/*
 * Gives the About screen typed access to its logo image, title bar and name text, so callers skip
 * view lookups. A subclass maps the inflated layout and hands each view to the constructor, which
 * keeps exactly these three as fields.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.StatusBarView;
import com.beltalix.master.ui.view.TitleBarLayout;

public abstract class AboutFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final TitleBarLayout titleBarLayout;

    @NonNull
    public final TextView nameTextView;


    /**
     * Each view argument is stored unchanged in the field of the same name.
     */
    public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImageView
        , TextView nameTextView
        , StatusBarView statusBarView
        , TitleBarLayout titleBarLayout
        , TextView versionTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.titleBarLayout = titleBarLayout;
        this.nameTextView = nameTextView;
    }

}
