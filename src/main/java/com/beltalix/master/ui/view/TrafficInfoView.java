/*
 * Shows remaining traffic as a gauge made of a progress bar, a needle rotated to the bar's
 * percent, a percent label and a residual label, along with a connection timer and an ad-watch
 * counter. The traffic setters store residual and total and go through updateResidual into
 * setProgress, while animateTraffic drives setProgress from a ValueAnimator. The show*Mode methods
 * set mode and colours, and setTime writes the timer only in MODE_CONNECTED. The view registers
 * with EventBus on attach and unregisters on detach, refreshing the ad count when an
 * AccountChangedEvent arrives on the main thread.
 */
package com.beltalix.master.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdWatchedTimeData;
import com.beltalix.master.databinding.TrafficInfoViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import app.main.common.event.AccountChangedEvent;
import app.callback.Tag;
import app.common.core.ui.view.TrafficAnimatorListener;
import app.account.auth.AppUtils;
import app.ads.flow.AdHub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrafficInfoView extends BaseConstraintLayout<TrafficInfoViewBinding> implements Tag, View.OnClickListener {

    private static final int MODE_IDLE = 1;
    private static final int MODE_STOPPING = 2;
    private static final int MODE_CONNECTED = 4;
    private static final int MODE_CONNECTING = 6;

    /**
     * Remaining traffic; setTrafficUsed can drive it below zero, but it is then shown as 0.
     */
    public float residualTraffic;
    /**
     * Last percent written to progressTextView; it starts at 0, and the text is rewritten only
     * when the whole-number percent changes.
     */
    public int lastPercent;
    /**
     * Called only from clicks on adIconView, with this view passed as the argument.
     */
    public OnClickListener clickListener;
    /**
     * Read only by setTime, which writes the timer just in MODE_CONNECTED.
     */
    public int mode = MODE_IDLE;
    public float totalTraffic = 500.0F;

    public TrafficInfoView(@NonNull Context context) {
        super(context);
    }

    public TrafficInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrafficInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void refreshResidual(TrafficInfoView view) {
        view.updateResidual();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.traffic_info_view;
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        binding.timeTextView.setText(R.string.time_zero_format);
        updateResidual();
        showIdleMode();
        // The AdHub lookup and the click wiring are skipped in the layout editor.
        if (isInEditMode()) return;
        updateAdCount();
        binding.adIconView.setOnClickListener(this);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Does not call super, so the view itself gets no click handler and the listener fires
        // only through onClick from adIconView.
        clickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public void showIdleMode() {
        mode = MODE_IDLE;
        binding.progressBar.stop();
        binding.timeTextView.setTextColor(0x80333333);
        binding.progressTextView.setTextColor(0x80333333);
        binding.residualTextView.setTextColor(0x80333333);
        binding.timeTextView.setText(R.string.time_zero_format);
    }

    public void showStoppingMode() {
        mode = MODE_STOPPING;
        binding.progressBar.stop();
        binding.timeTextView.setTextColor(0x80333333);
        binding.progressTextView.setTextColor(0x80333333);
        binding.residualTextView.setTextColor(0x80333333);
        binding.timeTextView.setText(R.string.time_zero_format);
    }

    public void showTimerMode() {
        mode = MODE_CONNECTED;
        binding.progressBar.start();
        binding.timeTextView.setTextColor(0xff333333);
        binding.progressTextView.setTextColor(0xff333333);
        binding.residualTextView.setTextColor(0xff666666);
    }

    public void showConnectingMode() {
        mode = MODE_CONNECTING;
        binding.progressBar.stop();
        binding.timeTextView.setTextColor(0x80333333);
        binding.progressTextView.setTextColor(0x80333333);
        binding.residualTextView.setTextColor(0x80333333);
        binding.timeTextView.setText(R.string.time_zero_format);
    }

    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
        setPointPercent(binding.progressBar.getPercent());
        // A progress of 455 gives a percent of 45, shown as "45%".
        int percent = progress / 10;
        if (percent != lastPercent) {
            lastPercent = percent;
            binding.progressTextView.setText(lastPercent + "%");
        }
    }

    public final void updateAdCount() {
        AdWatchedTimeData watchedData = AdHub.getWatchedData();
        // Formats the watched count and the limit count from AdHub into R.string.d_d.
        binding.adCountTextView.setText(UiUtils.getString(R.string.d_d, watchedData.getWatchedNum(), watchedData.getLimitNum()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(AccountChangedEvent info) {
        updateAdCount();
    }

    public void setTrafficTotal(float total) {
        totalTraffic = total;
        updateResidual();
    }

    public void setTrafficUsed(float used) {
        // Uses the current totalTraffic, so setTrafficTotal must run first when both values
        // change.
        residualTraffic = totalTraffic - used;
        updateResidual();
    }

    public void setTraffic(float residual, float total) {
        this.residualTraffic = residual;
        this.totalTraffic = total;
        updateResidual();
    }

    public void animateTraffic(float residual, float total, Runnable runnable) {
        this.residualTraffic = residual;
        this.totalTraffic = total;
        int roundedResidual = Math.round(residual);
        int roundedTotal = Math.round(totalTraffic);
        if (roundedResidual < 0) {
            roundedResidual = 0;
        }
        binding.residualTextView.setText(UiUtils.getString(R.string.residual, roundedResidual));
        // Same mapping as updateResidual: a residual of 250 out of a total of 500 with a max of
        // 1000 gives 500.
        int progress = (int) (((float) roundedResidual / roundedTotal) * ((float) binding.progressBar.getMax()));
        int max = binding.progressBar.getMax();
        // sweeps up to full and back down to the target value
        ValueAnimator animator = ValueAnimator.ofInt(0, max, progress);
        float baseDuration = 1200;
        // Higher targets run longer: with a max of 1000 and a progress of 500 the duration is 1200
        // / 1000 * 500 + 1200 = 1800 ms.
        animator.setDuration(Math.round(baseDuration / max * progress + baseDuration));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            setProgress((Integer) animation.getAnimatedValue());
        });
        // The caller's runnable is handed to TrafficAnimatorListener together with this view.
        animator.addListener(new TrafficAnimatorListener(this, runnable));
        animator.start();
    }

    public void setTime(long time) {
        if (mode != MODE_CONNECTED) return;
        // Converts milliseconds to hours, minutes and seconds; 3,725,000 ms gives 3725 s and
        // "01:02:05". Hours are not wrapped, so they can pass two digits.
        long totalSeconds = time / 1000;
        int hour = (int) (totalSeconds / 3600);
        int minute = (int) ((totalSeconds % 3600) / 60);
        int second = (int) (totalSeconds % 60);

        binding.timeTextView.setText(AppUtils.formatString("%02d:%02d:%02d", hour, minute, second));
    }

    public final void updateResidual() {
        // Both values are rounded before the division, so the ratio uses whole units, and a
        // negative residual is clamped to 0 for both the label and the progress.
        int roundedResidual = Math.round(residualTraffic);
        int roundedTotal = Math.round(totalTraffic);
        if (roundedResidual < 0) {
            roundedResidual = 0;
        }
        binding.residualTextView.setText(UiUtils.getString(R.string.residual, roundedResidual));
        int progress = (int) (((float) roundedResidual / roundedTotal) * ((float) binding.progressBar.getMax()));
        setProgress(progress);
    }

    private void setPointPercent(float percent) {
        // maps 0..1 onto a needle angle of -135..135 degrees
        binding.pointImageView.setRotation(percent * 270f - 135);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
