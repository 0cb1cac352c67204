/*
 * Shared base for data-bound activities. It inflates the layout into binding, routes launch and
 * new intents to handleIntent, sets up the immersive status bar and finally calls initData. It
 * also relays fragment lifecycle notifications received through provide to the other BaseFragments
 * and then to overridable hooks. On destroy it cancels work tied to this activity and drops any
 * EventBus registration. Subclasses supply getLayoutId and initData and override the empty hooks
 * as needed.
 */
package com.beltalix.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.beltalix.master.ui.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import app.callback.ValueProvider;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<T extends ViewDataBinding> extends SupportActivity implements ValueProvider {
    /**
     * Stays null when getLayoutId returns zero or less.
     */
    public T binding;

    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void handleIntent(@NonNull final Intent intent) {
    }

    /**
     * 与沉浸式状态栏有关
     */
    public boolean shouldFitSystemWindows() {
        return true;
    }

    public void applyImmersionBar() {
        final var builder = ImmersionBar.with(this)
                .keyboardEnable(isKeyboardEnabled());
        UiUtils.applyStatusBar(builder, shouldFitSystemWindows());

        // Runs after the builder is configured but before init; failures in init are only logged.
        onImmersionBarConfig();
        try {
            builder.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onImmersionBarConfig() {
    }

    public void refreshImmersionBar() {
        applyImmersionBar();
    }

    public boolean isKeyboardEnabled() {
        return true;
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        try {
            // Any exception from the platform call is logged and reported as false, meaning the
            // task was not moved.
            return super.moveTaskToBack(nonRoot);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onPrepare() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: binding exists before handleIntent, onPrepare runs before the status bar
        // is set up, and initData comes last so it can rely on both binding and intent data.
        final var layoutId = getLayoutId();
        if (layoutId > 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        }

        final var intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
        }

        onPrepare();

        refreshImmersionBar();

        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        UiUtils.cancelByToken(this);
        try {
            final var eventBus = EventBus.getDefault();
            // Unregisters only when registered, because registration is optional and happens only
            // through registerEventBus.
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void registerEventBus() {
        try {
            // EventBus throws when this class declares no subscriber methods; that is logged
            // instead of crashing the activity.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitle(int titleId) {
        TextView textView = findViewById(R.id.title_text_view);
        // A screen without this view, or a zero id, leaves the title untouched; super is not
        // called, so the window title is never set here.
        if (textView != null && titleId != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(titleId);
        }
    }

    public void onFragmentPushed() {
    }

    public void onFragmentPopped() {
    }

    public void onFragmentDismissed() {
    }

    public void onFragmentReplaced() {
    }

    public void dispatchToFragments(int event, Object source) {
        final var fragmentManager = getSupportFragmentManager();

        for (var fragment : fragmentManager.getFragments()) {
            // Reaches only top-level fragments of this activity's manager and skips the fragment
            // that raised the event.
            if (fragment instanceof BaseFragment && source != fragment) {
                ((BaseFragment) fragment).dispatchEvent(event, source);
            }
        }
    }

    @Override
    public <T> T provide(int key, Object data) {
        // Keys 1000 to 1003 map to push, pop, replace and dismiss. Each first notifies the other
        // fragments, then casts data, which must be a Fragment or null, and calls its hook.
        // Unknown keys do nothing, and every call returns null.
        switch (key) {
            case 1000: {
                dispatchToFragments(key, data);
                Fragment fragment = (Fragment) data;
                onFragmentPushed();
                break;
            }
            case 1001: {
                dispatchToFragments(key, data);
                Fragment fragment = (Fragment) data;
                onFragmentPopped();
                break;
            }
            case 1002: {
                dispatchToFragments(key, data);
                Fragment fragment = (Fragment) data;
                onFragmentReplaced();
                break;
            }
            case 1003: {
                dispatchToFragments(key, data);
                Fragment fragment = (Fragment) data;
                onFragmentDismissed();
                break;
            }
            default:
                break;
        }

        return null;
    }
}
