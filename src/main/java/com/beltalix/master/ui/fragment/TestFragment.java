/*
 * Full-screen fragment whose only content is its own fragment tag shown in a text view.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.TestFragmentBinding;

public class TestFragment extends BaseFragment<TestFragmentBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.test_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A fragment added without a tag has a null tag, which TextView.setText shows as empty
        // text.
        binding.textView.setText(getTag());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
