/*
 * Custom row that shows an icon, a title and a subtitle on a white background, with starting
 * values taken from XML attributes. processAttributes stores the attribute values in fields, and
 * init copies them into the bound views after super.init. The public setters change the views
 * directly afterwards and leave the fields untouched.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;


import com.beltalix.master.databinding.LocationItemViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import java.util.Queue;

public class LocationItemView extends BaseConstraintLayout<LocationItemViewBinding> {
    public String title;
    public String subtitle;

    public Drawable icon;

    public LocationItemView(@NonNull Context context) {
        super(context);
    }

    public LocationItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addAttributeIds(Queue<int[]> queue) {
        queue.offer(R.styleable.LocationItemView);
    }

    @Override
    public void processAttributes(Queue<TypedArray> queue) {
        // Takes the one array matching the single styleable offered in addAttributeIds. Index 2 is
        // the title, 1 the subtitle and 0 the icon, and each is null when absent.
        TypedArray array = queue.remove();
        title = array.getString(2);
        subtitle = array.getString(1);
        icon = array.getDrawable(0);
    }

    public ImageView getIconView() {
        return binding.iconImageView;
    }

    /**
     * The setters write only to the views, so the title, subtitle and icon fields keep their
     * attribute values.
     */
    public void setIcon(Drawable icon) {
        binding.iconImageView.setImageDrawable(icon);
    }

    public void setSubtitle(CharSequence subtitle) {
        binding.subtitleTextView.setText(subtitle);
    }

    public void setTitle(CharSequence title) {
        binding.titleTextView.setText(title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.location_item_view;
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        // The fields are applied after super.init, and the setters below dereference binding.
        setBackgroundColor(Color.WHITE);
        setTitle(title);
        setSubtitle(subtitle);
        setIcon(icon);
    }
}
