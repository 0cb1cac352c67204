/*
 * Finishes itself right after creation, so launching it leaves nothing on screen; it reports
 * layout id 0 and does no data setup.
 */
package com.beltalix.master.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.beltalix.master.databinding.EmptyViewBinding;

public class ManageSpaceActivity extends BaseActivity<EmptyViewBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
