/*
 * Title bar for connection status in which each state method changes the title, icon visibility
 * and progress bar once per change. The state field holds the last state (1 disconnected, 2
 * disconnecting, 4 connected, 6 connecting, 0 before any call), so repeated calls return early.
 * While connecting, progressAnimator moves the bar from 0 to 90 over 5 seconds, and on connect a
 * short animator finishes it at 100. Back-button clicks reach the listener stored by
 * setOnClickListener.
 */
package com.beltalix.master.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.RegionModel;
import com.beltalix.master.databinding.ConnectionTitleBarBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import app.callback.Tag;
import app.account.auth.AppUtils;
import app.account.auth.RegionRepository;
import app.config.DefaultConfig;

public class ConnectTitleBar extends BaseConstraintLayout<ConnectionTitleBarBinding>
        implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Tag {

    /**
     * Created in init. Every state method cancels it except setConnectingState, which starts it.
     */
    public ValueAnimator progressAnimator;
    /**
     * Receives only the backButton clicks forwarded by onClick.
     */
    public View.OnClickListener clickListener;
    public int state;

    public ConnectTitleBar(@NonNull Context context) {
        super(context);
    }

    public ConnectTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        binding.backButton.setOnClickListener(this);

        progressAnimator = ValueAnimator.ofInt(0, 90);
        progressAnimator.setDuration(5000);
        // Both animators report to onAnimationUpdate, which writes each value to the bar.
        progressAnimator.addUpdateListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.connection_title_bar;
    }
    
    public void setConnectedState() {
        if (this.state == 4) {
            return;
        }
        this.state = 4;
        binding.titleText.setText(R.string.connected);
        binding.iconView.setVisibility(VISIBLE);
        updateIcon();
        progressAnimator.cancel();
        // Starts from the bar's current value, so a bar at 45 fills to 100 in 200 ms instead of
        // jumping.
        ValueAnimator finishAnimator = ValueAnimator.ofInt((int) binding.progressBar.getProgress(), 100);
        finishAnimator.setDuration(200);
        finishAnimator.addUpdateListener(this);
        finishAnimator.start();
    }

    public void setConnectingState() {
        if (this.state == 6) {
            return;
        }
        this.state = 6;
        binding.titleText.setText(R.string.connecting_dot);
        updateIcon();
        binding.iconView.setVisibility(VISIBLE);
        // Resetting to 0 makes each connecting attempt restart the full 5 second sweep.
        binding.progressBar.setProgress(0);
        progressAnimator.start();
    }

    public void setDisconnectedState() {
        if (this.state == 1) {
            return;
        }
        this.state = 1;
        binding.titleText.setText(R.string.disconnected);
        binding.iconView.setVisibility(GONE);
        progressAnimator.cancel();
        binding.progressBar.setProgress(0);
    }

    public void setDisconnectingState() {
        if (this.state == 2) {
            return;
        }
        this.state = 2;
        binding.titleText.setText(R.string.disconnecting_dot);
        binding.iconView.setVisibility(GONE);
        progressAnimator.cancel();
        binding.progressBar.setProgress(0);
    }

    /**
     * Loads the icon of the first region whose name equals DefaultConfig.getCountryCode(). When
     * the region list is null or has no match, the US region drawable is used.
     */
    public final void updateIcon() {
        if (RegionRepository.instance.regions != null) {
            String countryCode = DefaultConfig.getCountryCode();

            for (RegionModel model : RegionRepository.instance.regions) {
                if (TextUtils.equals(model.name, countryCode)) {
                    AppUtils.loadImage(model.icon, binding.iconView);
                    return;
                }
            }
        }
        // no matching region: default icon
        binding.iconView.setImageResource(R.drawable.ic_region_icon_us);
    }

    public long getProgress() {
        return binding.progressBar.getProgress();
    }

    public void setProgress(long progress) {
        binding.progressBar.setProgress(progress);
    }

    public void setTitle(@StringRes int titleRes) {
        binding.titleText.setText(titleRes);
    }

    public void setIcon(Drawable icon) {
        if (icon != null) {
            binding.iconView.setImageDrawable(icon);
            binding.iconView.setVisibility(VISIBLE);
        } else {
            binding.iconView.setVisibility(GONE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Posted to the view's message queue, so the bar is updated on the thread that runs the
        // view's handler.
        post(() -> {
            int value = (int) animation.getAnimatedValue();
            binding.progressBar.setProgress(value);
        });
    }

}
