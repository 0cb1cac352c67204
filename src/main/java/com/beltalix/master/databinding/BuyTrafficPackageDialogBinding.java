/*
 * Lets the traffic package dialog reach its views through typed fields rather than lookups. A
 * subclass maps the inflated layout and passes the views into the constructor once.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Base type for the traffic package dialog: buy button, card, close button, lock icon and title.
 * All five views are kept.
 */
public abstract class BuyTrafficPackageDialogBinding extends ViewDataBinding {

    @NonNull
    public final RTextView buyButton;

    @NonNull
    public final RLinearLayout cardView;

    @NonNull
    public final ImageButton closeDialog;

    @NonNull
    public final RImageView lockImageView;

    @NonNull
    public final TextView titleTextView;

    /**
     * The five view parameters all differ in type, and each is stored unchanged in its like-named
     * field. The first three arguments go to the base class, which holds the root view.
     */
    public BuyTrafficPackageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView buyButton
        , RLinearLayout cardView
        , ImageButton closeDialog
        , RImageView lockImageView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.cardView = cardView;
        this.closeDialog = closeDialog;
        this.lockImageView = lockImageView;
        this.titleTextView = titleTextView;
    }

}
