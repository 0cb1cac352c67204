package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.helperview.RippleImageView;

/**
 * Contact-us view: four guidelines framing a close button, an icon, a title and a message.
 */
public abstract class ContactUsViewBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final RippleImageView closeButton;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Guidelines arrive in field-name order rather than layout order: guideline is bottom,
     * guideline2 end, guideline3 start and guideline4 top.
     */
    public ContactUsViewBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, RippleImageView rippleImageView, Guideline guideline2, ImageView imageView, TextView textView, Guideline guideline3, TextView textView2, Guideline guideline4) {
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = guideline;
        this.closeButton = rippleImageView;
        this.endGuideline = guideline2;
        this.iconView = imageView;
        this.messageText = textView;
        this.startGuideline = guideline3;
        this.titleText = textView2;
        this.topGuideline = guideline4;
    }
}
