/*
 * Drawer row that reads an icon, a title and an indicator flag from XML attributes and binds them
 * into its layout. Click and long-click listeners set on the row are only stored, not registered
 * on the row itself. The right indicator view is the only child that forwards to them, passing the
 * row as the source view.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.DrawerItemViewBinding;
import com.beltalix.master.ui.view.helperview.RConstraintLayout;


import java.util.Queue;

public class DrawerItemView extends RConstraintLayout<DrawerItemViewBinding> implements View.OnClickListener, View.OnLongClickListener {

    public DrawerItemView(Context context) {
        super(context);
    }

    public DrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.drawer_item_view;
    }

    @Override
    public void addAttributeIds(Queue<int[]> attributeIds) {
        // Queues the DrawerItemView styleable; processAttributes then takes one TypedArray from
        // its own queue.
        attributeIds.offer(R.styleable.DrawerItemView);
    }

    public Drawable icon;
    public String title;
    public boolean showIndicator;
    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;

    @Override
    public void processAttributes(Queue<TypedArray> typedArrayQueue) {
        TypedArray typedArray = typedArrayQueue.remove();
        // Indexes 0, 1 and 2 address the styleable array by position, so they must follow that
        // array's order. Missing attributes leave icon and title null and showIndicator false.
        icon = typedArray.getDrawable(0);
        title = typedArray.getString(2);
        showIndicator = typedArray.getBoolean(1, false);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        // Reads the fields that processAttributes filled, so those values must already be set when
        // init runs.
        binding.iconImage.setImageDrawable(icon);
        binding.titleText.setText(title);
        // GONE rather than INVISIBLE, so a hidden left indicator gives up its space.
        binding.leftIndicatorView.setVisibility(showIndicator ? VISIBLE : GONE);
        binding.rightIndicatorView.setOnClickListener(this);
        binding.rightIndicatorView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            // Returns the listener's answer; with no listener the long press is reported as not
            // consumed.
            return longClickListener.onLongClick(this);
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Overridden to store the listener instead of making the whole row clickable, so only taps
        // on rightIndicatorView reach it.
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        longClickListener = l;
    }
}
