/*
 * Base binding for the tip screen layout. Its constructor takes seven views of the layout but
 * stores none of them, passing only the root and the field count to ViewDataBinding.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.StatusBarView;

public abstract class InAppTipFragmentBinding extends ViewDataBinding {
    public InAppTipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline bottomGuideline, Space endSpace, ImageView iconImageView, Space startSpace
        , StatusBarView statusBarView, TextView titleTextView, Space topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
