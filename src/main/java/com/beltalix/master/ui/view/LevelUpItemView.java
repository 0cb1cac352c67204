/*
 * Item with a title label and a button, whose title comes from the LevelUpItemView XML attribute
 * or from setTitle. A listener set with setOnClickListener is stored and fires only when the inner
 * button is tapped, with this item as the source. showProgress swaps the button for the level
 * text.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.LevelUpItemViewBinding;
import com.beltalix.master.ui.view.helperview.RConstraintLayout;


import java.util.Queue;

public class LevelUpItemView extends RConstraintLayout<LevelUpItemViewBinding> implements View.OnClickListener {
    public LevelUpItemView(Context context) {
        super(context);
    }

    public LevelUpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelUpItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.level_up_item_view;
    }

    @Override
    public void addAttributeIds(Queue<int[]> attributeIds) {
        attributeIds.offer(R.styleable.LevelUpItemView);
    }

    public OnClickListener clickListener;
    public String title;

    @Override
    public void processAttributes(Queue<TypedArray> typedArrayQueue) {
        TypedArray typedArray = typedArrayQueue.remove();
        // Index 0 of the styleable; a missing attribute leaves title null, which init shows as
        // empty text.
        title = typedArray.getString(0);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        binding.levelNumTextView.setText(title);
        binding.levelUpItemButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Stored instead of passed to the base class, so taps on the item outside the button do
        // nothing.
        clickListener = l;
    }

    public void setTitle(String title) {
        this.title = title;
        binding.levelNumTextView.setText(this.title);
    }

    public void showProgress() {
        binding.levelTextView.setVisibility(VISIBLE);
        // INVISIBLE, not GONE, keeps the button's space so the layout does not shift while
        // levelTextView shows.
        binding.levelUpItemButton.setVisibility(INVISIBLE);
    }
}
