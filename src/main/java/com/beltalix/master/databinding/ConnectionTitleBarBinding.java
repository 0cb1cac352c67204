/*
 * Abstract holder for four views: a RippleImageView, an ImageView, a ConnectionProgressBar and a
 * TextView. The constructor passes the binding component, the root and the observed-field count to
 * ViewDataBinding, then stores each view in a final field. The subclass that locates the views
 * decides which slot feeds which argument.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.ConnectionProgressBar;
import com.beltalix.master.ui.view.helperview.RippleImageView;

public abstract class ConnectionTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final RippleImageView backButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConnectionProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    public ConnectionTitleBarBinding(Object bindingComponent, View root, int localFieldCount, RippleImageView backButton, ImageView iconView, ConnectionProgressBar progressBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
