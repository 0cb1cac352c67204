/*
 * Row with a title, a description, an optional badge and a SwitchButton, used as one selectable
 * route. processAttributes puts the attribute values into fields, and init applies them to the
 * views and then subscribes to the switch. Each checked change from the switch, or from
 * onSwitchChanged, is forwarded unchanged to the single CheckedListener with this row as the
 * source.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import app.callback.SwitchListener;

import com.suke.widget.SwitchButton;
import com.beltalix.master.databinding.RouteItemViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import java.util.Queue;

public class RouteItemView extends BaseConstraintLayout<RouteItemViewBinding>
        implements SwitchListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Null until setListener is called, so changes before then, including the initial setChecked
     * in init, are not reported.
     */
    public CheckedListener listener;
    public String name;
    public String desc;
    public boolean checked;
    public boolean badgeVisible;

    public RouteItemView(@NonNull Context context) {
        super(context);
    }

    public RouteItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@NonNull Context context,
                        @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        setName(name);
        setDesc(desc);
        setChecked(checked);
        // badgeVisible (attribute route_switch_visible) controls the badge. The switch itself
        // always stays visible.
        binding.badgeImageView.setVisibility(badgeVisible ? VISIBLE : GONE);
        binding.switchButton.setOnCheckedChangeListener(this);

    }

    public void setListener(CheckedListener listener) {
        this.listener = listener;
    }

    public void toggleSwitch() {
        binding.switchButton.toggle();
    }

    @Override
    public void addAttributeIds(Queue<int[]> queue) {
        queue.offer(R.styleable.RouteItemView);
    }

    @Override
    public void processAttributes(Queue<TypedArray> queue) {
        // Index 2 is the name, 1 the description, 0 the initial checked flag and 3 badgeVisible.
        // The flags default to false.
        TypedArray array = queue.remove();
        name = array.getString(2);
        desc = array.getString(1);
        checked = array.getBoolean(0, false);
        badgeVisible = array.getBoolean(3, false);
    }

    /**
     * Returns the text shown in the title view, so it follows setName calls rather than the name
     * field.
     */
    public CharSequence getName() {
        return binding.titleTextView.getText();
    }

    /**
     * A checked switch is also disabled, so the user cannot turn the active route off by tapping.
     * Unchecking re-enables it first, so the row becomes selectable again.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            binding.switchButton.setChecked(true);
            binding.switchButton.setEnabled(false);
        } else {
            binding.switchButton.setEnabled(true);
            binding.switchButton.setChecked(false);
        }
    }

    /**
     * Changes only the enabled state, never the checked state; selectRoute uses it to lock the
     * chosen switch without re-checking it.
     */
    public void setCheckedEnabled(boolean enabled) {
        binding.switchButton.setEnabled(enabled);
    }

    public void setDesc(String desc) {
        binding.subtitleTextView.setText(desc);
    }

    public void setName(String name) {
        binding.titleTextView.setText(name);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.route_item_view;
    }

    public interface CheckedListener {
        void onItemChecked(RouteItemView routeItemView, boolean isChecked);
    }

    /**
     * Both callbacks forward the same way; only the SwitchButton listener is registered in init.
     */
    @Override
    public void onSwitchChanged(SimpleSwitch view, boolean isChecked) {
        if (listener != null) {
            listener.onItemChecked(this, isChecked);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (listener != null) {
            listener.onItemChecked(this, isChecked);
        }
    }
}
