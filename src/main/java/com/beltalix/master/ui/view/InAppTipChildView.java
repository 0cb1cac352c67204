/*
 * Transient tip with an icon and a title that is added to a parent, animates in, waits two
 * seconds, then animates out and removes itself. showTip builds and binds the view, overlapping it
 * by 8 dp onto any earlier child. init hides it and posts the enter animation, and the enter's end
 * schedules the exit through scheduleDismiss. The exit's end posts removal from the current
 * parent.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.InAppTipData;
import com.beltalix.master.databinding.InAppTipChildViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import app.account.auth.AppUtils;

public class InAppTipChildView extends BaseConstraintLayout<InAppTipChildViewBinding> {

    public InAppTipChildView(Context context) {
        super(context);
    }

    public static void showTip(ViewGroup parent, InAppTipData data) {
        InAppTipChildView child = new InAppTipChildView(parent.getContext());

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // When the parent already holds a child, the new tip gets a negative top margin of 8 dp
        // converted to pixels, pulling it up over the previous one; the first tip gets no margin.
        if (parent.getChildCount() > 0) {
            layoutParams.topMargin = -AppUtils.dpToPx(8.0F);
        }

        // Both icon and title are bound before the tip is added, so the posted enter animation
        // shows complete content.
        child.setData(data);
        parent.addView(child, layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.in_app_tip_child_view;
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        // GONE until playEnterAnimation runs, which happens through post once the view is
        // attached.
        setVisibility(GONE);

        post(this::playEnterAnimation);
    }

    private void setData(InAppTipData data) {
        binding.iconImageView.setImageResource(data.getIcon());
        binding.titleTextView.setText(data.getMsg());
    }

    public final void scheduleDismiss() {
        // Starts the exit 2000 ms after the enter animation ends; with a 300 ms enter and a 300 ms
        // exit, the tip is on screen for about 2.6 s.
        UiUtils.postDelayed(this::playExitAnimation, 2000L);
    }

    public final void playEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.in_app_tip_enter);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideAfterDelay(InAppTipChildView.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
        setVisibility(VISIBLE);
    }

    public final void playExitAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.in_app_tip_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal runs through UiUtils.post rather than directly inside the animation callback.
                UiUtils.post(() -> {
                    // The parent is read when the posted task runs, not when the animation ends,
                    // so a tip removed in between is left alone.
                    ViewParent parent = getParent();
                    // A tip that is already detached is skipped.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(InAppTipChildView.this);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    /**
     * Delegates to scheduleDismiss; called from the enter animation's end callback.
     */
    public static void hideAfterDelay(InAppTipChildView view) {
        view.scheduleDismiss();
    }
}
