package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Base type for the traffic package dialog. It keeps no view fields; the five views are accepted,
 * and only the root is held by the base class.
 */
public abstract class BuyTrafficPackageDialogBinding extends ViewDataBinding {

    public BuyTrafficPackageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView buyButton
        , RLinearLayout cardView
        , ImageButton closeDialog
        , RImageView lockImageView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
