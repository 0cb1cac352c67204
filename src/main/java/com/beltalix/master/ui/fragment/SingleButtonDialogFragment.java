/*
 * Shows a dialog-style screen with an optional icon, a title and one button. The Builder writes
 * the icon id, title and button text into the arguments under "a", "b" and "c", and initView reads
 * them back under the same keys. The click listener goes straight into a field and is not stored
 * in the arguments. Pressing OK closes the screen first and then calls that listener, if one is
 * set.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.SingleButtonDialogFragmentBinding;

public class SingleButtonDialogFragment extends BaseFragment<SingleButtonDialogFragmentBinding> {
    /**
     * These fields are overwritten from the arguments in initView, so setting them directly before
     * that has no lasting effect.
     */
    public int iconResId;
    public String title;
    public String buttonText;
    public View.OnClickListener buttonClickListener;

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.single_button_dialog_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments are set. Builder.build
        // always sets them.
        Bundle bundle = requireArguments();
        iconResId = bundle.getInt("a");
        title = bundle.getString("b");
        buttonText = bundle.getString("c");
        // An icon id of 0, which is the Builder's default when no icon is given, hides the icon
        // with GONE so it takes no space.
        if (iconResId > 0) {
            binding.iconImageView.setImageResource(iconResId);
            binding.iconImageView.setVisibility(View.VISIBLE);
        } else {
            binding.iconImageView.setVisibility(View.GONE);
        }
        binding.titleTextView.setText(title);
        binding.okButton.setText(buttonText);
        binding.okButton.setOnClickListener(this);
        // A click on bgView reaches onClick, but onClick only handles ok_button, so such a click
        // has no further effect here.
        binding.bgView.setOnClickListener(this);
        bindDismissClick(binding.getRoot());
        bindDismissClick(binding.closeButton);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_button) {
            // The screen is dismissed before the listener runs, and a null listener is simply
            // skipped.
            dismiss();
            if (buttonClickListener != null) {
                buttonClickListener.onClick(v);
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public int iconResId;
        public String title;
        public String buttonText;
        public View.OnClickListener clickListener;

        private Builder() {
        }

        /**
         * The bundle keys must match the ones read in initView. Unset title or button text are
         * stored as null.
         */
        public SingleButtonDialogFragment build() {
            SingleButtonDialogFragment dialogFragment = new SingleButtonDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("a", iconResId);
            bundle.putString("b", title);
            bundle.putString("c", buttonText);
            dialogFragment.setButtonClickListener(clickListener);
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }
    }
}
