/*
 * Hosts a BaseFragment chosen by the class name in the launching intent. handleIntent runs from
 * BaseActivity both on creation and on each new intent. It creates the fragment, gives it the
 * intent extras, applies any FragmentParams and attaches it to this activity; any failure finishes
 * the activity.
 */
package com.beltalix.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.FragmentParams;
import com.beltalix.master.databinding.ContainerActivityBinding;
import com.beltalix.master.ui.fragment.BaseFragment;

public class ContainerActivity extends BaseActivity<ContainerActivityBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.container_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        final var className = intent.getStringExtra("aa");
        if (className == null) {
            return;
        }

        try {
            // Loading without initializing avoids running the static initializers of a class that
            // the subtype check then rejects.
            final var fragmentClass = Class.forName(className, false, getClassLoader());
            if (!BaseFragment.class.isAssignableFrom(fragmentClass)) {
                return;
            }
            // newInstance needs a public no-argument constructor; otherwise it throws and the
            // catch finishes the activity.
            var instance = fragmentClass.newInstance();
            if (instance instanceof BaseFragment) {
                final var fragment = (BaseFragment) instance;
                // The extras of the intent being handled, so a new intent's fragment gets its own.
                fragment.setArguments(intent.getExtras());

                final Parcelable param = intent.getParcelableExtra("ab");
                if (param != null) {
                    final var params = (FragmentParams) param;
                    // The params receive this activity's fragment manager before the fragment
                    // starts with them.
                    params.setFragmentManager(getSupportFragmentManager());
                    fragment.startFragment(params);
                }

                fragment.startFromActivity(this);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            finish();
        }
    }
}
