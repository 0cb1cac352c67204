/*
 * Shows the signed-in account in a data-bound layout: the name, the avatar, and either a level
 * view or a badge, plus an optional external log-out view whose visibility follows sign-in.
 * updateState reads AuthManager and UserConfig and rewrites the bound views. It runs on refresh
 * and on auth-state or user-info events, which EventBus delivers on the main thread only while the
 * view is attached. A long press shows the current user's uid in a toast and copies it to the
 * clipboard.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.firebase.auth.FirebaseUser;
import com.beltalix.master.databinding.UserAccountViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import app.main.core.event.AuthStateEvent;
import app.main.common.event.UserInfoEvent;
import app.account.auth.AuthManager;
import app.config.UserConfig;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserAccountView extends BaseConstraintLayout<UserAccountViewBinding>
        implements View.OnClickListener, View.OnLongClickListener {

    public View logOutView;

    public UserAccountView(@NonNull Context context) {
        super(context);
    }

    public UserAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.user_account_view;
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Runs the base setup first, which inflates the binding that the lines below use.
        super.init(context, attrs, defStyleAttr, defStyleRes);

        // Edit-mode preview shows the badge and hides the level view.
        if (isInEditMode()) {
            binding.badgeTextView.setVisibility(VISIBLE);
            binding.levelView.setVisibility(GONE);
        }
        // The view itself is the long-click target.
        setOnLongClickListener(this);
    }

    public void refresh() {
        updateState();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so events only arrive while the view
        // is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(AuthStateEvent event) {
        updateState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(UserInfoEvent event) {
        updateState();
    }

    @Override
    public boolean onLongClick(View v) {
        // When no one is signed in, nothing is shown or copied.
        FirebaseUser user = AuthManager.instance.currentUser;
        if (user != null) {
            String uid = user.getUid();
            UiUtils.showToast(uid);
            UiUtils.copyToClipboard(uid);
        }
        // Consumes the long press whether or not a user is signed in.
        return true;
    }

    /**
     * May be null, in which case updateState skips it; a new view only gets its visibility on the
     * next updateState.
     */
    public void setLogOutView(View logOutView) {
        this.logOutView = logOutView;
    }

    public final void updateState() {
        // Signed in shows the level instead of the badge and reveals the log-out view.
        if (AuthManager.instance.isLoggedIn()) {
            binding.badgeTextView.setVisibility(GONE);
            binding.levelView.setVisibility(VISIBLE);
            binding.levelView.setLevel(UserConfig.getRank());
            if (logOutView != null) {
                logOutView.setVisibility(VISIBLE);
            }
        } else {
            binding.badgeTextView.setVisibility(VISIBLE);
            binding.levelView.setVisibility(GONE);
            if (logOutView != null) {
                logOutView.setVisibility(GONE);
            }
        }
        String name = null;
        FirebaseUser user = AuthManager.instance.currentUser;
        // Label order: none when signed out, email when present, else the guest string at level
        // 1, else the uid.
        if (user == null) {
            binding.nameTextView.setText(null);
        } else if (TextUtils.isEmpty(user.getEmail())) {
            if (UserConfig.getLevel() == 1) {
                binding.nameTextView.setText(R.string.guest);
            } else {
                name = user.getUid();
                binding.nameTextView.setText(name);
            }
        } else {
            name = user.getEmail();
            binding.nameTextView.setText(name);
        }
        // Runs in both states, so the level view holds the current rank even while hidden.
        binding.levelView.setLevel(UserConfig.getRank());

        Drawable drawable = AuthManager.instance.avatarDrawable;
        // A null avatar drawable clears the image.
        binding.avatarImageView.setImageDrawable(drawable);
    }
}
