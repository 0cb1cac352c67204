/*
 * Gives a connection rate view typed access to its icon, action button and value text. A subclass
 * maps them from the layout and passes them to the constructor once.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.CommonButton;

public abstract class ConnectionRateViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final TextView valueTextView;


    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public ConnectionRateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , CommonButton actionButton
        , TextView valueTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.actionButton = actionButton;
        this.valueTextView = valueTextView;
    }

}
