/*
 * Password reset screen: pre-fills the email field, checks that something was typed, and asks
 * Firebase to send a reset email. The result comes back through AuthManager.deliverResetResult
 * into a ResetCallback. Both outcomes hide the loading indicator; success shows a full-screen
 * dialog whose button closes this screen, and failure shows the error text as a toast.
 */
package com.beltalix.master.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.databinding.ForgotPasswordDialogBinding;
import com.beltalix.master.databinding.ForgotPasswordFragmentBinding;

import app.account.auth.AppUtils;
import app.account.auth.AuthManager;

public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordFragmentBinding> {
    /**
     * Must be non-null before setupView, which calls isEmpty on it; an empty string leaves the
     * field blank.
     */
    public String email;

    public ForgotPasswordFragment() {
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        AppUtils.logPageOpen("forget_pwd");
        if (!email.isEmpty()) {
            binding.emailEditText.setText(email);
        }

        binding.sendEmailButton.setOnClickListener(this);
        // The sign-up link only closes this screen.
        binding.signUpTextView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_email_button) {
            // Only emptiness is checked here; any other rejection of the address comes back
            // through onError.
            if (binding.emailEditText.getText() == null || binding.emailEditText.getText().toString().isEmpty()) {
                UiUtils.showToast(R.string.please_input_your_email);
            } else {
                UiUtils.showLoading(activity);
                AuthManager authManager = AuthManager.instance;
                String address = binding.emailEditText.getText().toString();
                AuthManager.ResetCallback callback = new AuthManager.ResetCallback() {
                    @Override
                    public void onSuccess() {
                        UiUtils.dismissLoading();
                        Activity activity = ForgotPasswordFragment.this.activity;
                        View.OnClickListener listener = view -> ForgotPasswordFragment.this.dismiss();

                        // UiUtils.mailSentDialog is one static slot; while a dialog is showing, no
                        // second one is created.
                        if (UiUtils.mailSentDialog == null || !UiUtils.mailSentDialog.isShowing()) {
                            // instanceof is false for a null activity, so no dialog is built once
                            // the fragment has lost its activity.
                            if (activity instanceof Activity) {
                                ForgotPasswordDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.forgot_password_dialog, null, false);
                                dialogBinding.nextButton.setOnClickListener(view -> {
                                    UiUtils.dismissMailSentDialog(listener, view);
                                });

                                UiUtils.mailSentDialog = new Dialog(activity);
                                // Back presses and outside touches can't close it, so the next
                                // button is the only way out, and it passes listener on to close
                                // this fragment.
                                UiUtils.mailSentDialog.setCancelable(false);
                                UiUtils.mailSentDialog.setCanceledOnTouchOutside(false);
                                UiUtils.mailSentDialog.setContentView(dialogBinding.getRoot(), new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                // The dialog is built and stored in either case, but shown only
                                // when canShowDialog allows it.
                                if (UiUtils.canShowDialog(activity)) {
                                    Window window = UiUtils.mailSentDialog.getWindow();
                                    if (window != null) {
                                        // A transparent window background lets the layout's own
                                        // background show at the edges.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }

                                    UiUtils.mailSentDialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        UiUtils.dismissLoading();
                        UiUtils.showToast(message);
                    }
                };
                // The completion listener fires on success and on failure alike;
                // deliverResetResult chooses onSuccess or onError.
                authManager.firebaseAuth.sendPasswordResetEmail(address)
                        .addOnCompleteListener(task -> AuthManager.deliverResetResult(callback, task));
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.forgot_password_fragment;
    }
}
