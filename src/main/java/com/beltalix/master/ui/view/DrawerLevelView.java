/*
 * Drawer view that inflates drawer_level_view and shows a level number as text formatted from the
 * level_s string resource; setLevel is its only behavior beyond inflation.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.databinding.DrawerLevelViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

public class DrawerLevelView extends BaseConstraintLayout<DrawerLevelViewBinding> {
    public DrawerLevelView(@NonNull Context context) {
        super(context);
    }

    public DrawerLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.drawer_level_view;
    }

    public void setLevel(int level) {
        // Passes level as the format argument of level_s, so a level of 3 fills that string's
        // placeholder with 3.
        binding.levelTextView.setText(UiUtils.getString(R.string.level_s, level));
    }
}
