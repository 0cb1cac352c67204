/*
 * Renders a two-state switch as an image that flips between checked and unchecked drawables on
 * each click. Attributes from R.styleable.SimpleSwitch are queued after the parent's and read back
 * in the same order to seed checked and locked. setChecked is the one path that changes state,
 * swaps the drawable and calls the listener, and onClick goes through it.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.ui.view.helperview.RippleImageView;

import app.callback.SwitchListener;

import java.util.Queue;

public class SimpleSwitch extends RippleImageView implements View.OnClickListener {
    /**
     * setChecked returns early when asked for the value already held, so repeated calls neither
     * redraw nor notify.
     */
    public boolean checked;
    public SwitchListener listener;
    public boolean locked;
    public boolean notifying;

    @Override
    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        setOnClickListener(this);
        // The drawable is picked here from checked as it stands once super.init has run, because
        // setChecked skips unchanged values and would not set it.
        if (checked) {
            setImageResource(R.drawable.ic_switch_checked);
        } else {
            setImageResource(R.drawable.ic_switch_unchecked);
        }
    }

    public SimpleSwitch(Context context) {
        super(context);
    }

    public SimpleSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addAttributeIds(Queue<int[]> queue) {
        super.addAttributeIds(queue);
        // This array is offered after the parent's, so processAttributes may remove it only after
        // super.processAttributes has taken the parent's entries.
        queue.offer(R.styleable.SimpleSwitch);
    }

    @Override
    public void processAttributes(Queue<TypedArray> queue) {
        super.processAttributes(queue);
        TypedArray array = queue.remove();
        // Indices 0 and 1 are positions within R.styleable.SimpleSwitch, and both default to
        // false.
        checked = array.getBoolean(0, false);
        locked = array.getBoolean(1, false);
    }

    @Override
    public void onClick(View v) {
        // a locked switch can be turned on by the user but not off
        if (checked && locked) {
            return;
        }
        setChecked(!checked);
    }

    public void setChecked(boolean newChecked) {
        if (newChecked == checked) return;
        checked = newChecked;
        if (checked) {
            setImageResource(R.drawable.ic_switch_checked);
        } else {
            setImageResource(R.drawable.ic_switch_unchecked);
        }
        // guards against re-entrant notifications from the listener
        if (!notifying && listener != null) {
            notifying = true;
            listener.onSwitchChanged(this, newChecked);
        }
        // Cleared after every call, including calls that skipped the listener.
        notifying = false;
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }
}
