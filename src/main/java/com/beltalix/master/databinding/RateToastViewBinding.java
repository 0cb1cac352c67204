/*
 * Holds the icon view of a rating toast layout as a public final field, assigned after the base
 * binding is built.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RateToastViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImageView;
    
    public RateToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
    }

}
