/*
 * Serves both the log-in and the sign-up screen, chosen by the public mode field. That field must
 * be set before the view is created, because onViewCreated, onClick and onBackPressedSupport call
 * contentEquals on it. onViewCreated wires every button to onClick, builds the privacy text with
 * clickable ranges and relabels the views for sign-up. onClick checks the input, then starts email
 * auth through AuthManager's Firebase instance, a custom-token request keyed by a stored device
 * id, or Google sign-in. Email results end in authCallback, which stores a new UUID, refreshes the
 * profile and restarts MainActivity.
 */
package com.beltalix.master.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.databinding.LoginFragmentBinding;
import com.beltalix.master.ui.activity.MainActivity;

import app.ui.misc.PrivacyPolicySpan;
import app.ui.misc.PrivacyPolicyLinkSpan;
import app.ui.misc.FirebaseTokenLoginCallback;
import app.account.auth.AppUtils;
import app.account.auth.AuthManager;
import app.network.request.ApiRequest;
import app.network.request.CommonUtils;
import app.network.request.RequestUrl;
import app.config.DefaultConfig;
import app.config.UserConfig;
import app.callback2.CustomTokenCallback;

import java.util.UUID;

import okhttp3.HttpUrl;

public class LoginFragment extends BaseFragment<LoginFragmentBinding> implements View.OnLongClickListener {

    /**
     * The values tested are "login" and "sign_up". Any other value is treated as log-in everywhere
     * except the back press, which then takes the base path.
     */
    public String mode;

    @Override
    public int getLayoutRes() {
        return R.layout.login_fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        // In login mode back finishes the whole activity. In every other mode the base handling
        // runs, and the press is reported as consumed in both cases.
        if (mode.contentEquals("login")) {
            activity.finish();
            return true;
        }

        super.onBackPressedSupport();
        return true;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        binding.loginButton.setOnClickListener(this);
        binding.loginButton.setOnLongClickListener(this);
        binding.signUpTextView.setOnClickListener(this);
        binding.quickEnterTextView.setOnClickListener(this);
        binding.forgotPasswordButton.setOnClickListener(this);
        binding.googleLoginButton.setOnClickListener(this);
        binding.facebookLoginButton.setOnClickListener(this);

        TextView privacyTextView = binding.privacyTextView;
        // The spans use fixed character ranges of privacy_str, 56 to 70 and 75 to 97. Each range
        // gets an underline, a click span and color999, so the ranges must be moved whenever the
        // string text changes.
        SpannableString spannableString = new SpannableString(getString(R.string.privacy_str));
        spannableString.setSpan(new UnderlineSpan(), 56, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), 56, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color999)), 56, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 75, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicyLinkSpan(this), 75, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color999)), 75, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTextView.setText(spannableString);
        // LinkMovementMethod is what lets the two click spans receive taps.
        binding.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Sign-up reuses the login layout: the title, button and switch link are relabelled, and
        // forgot password is hidden.
        if (mode.contentEquals("sign_up")) {
            AppUtils.logPageOpen("signup");
            binding.titleTextView.setText(R.string.sign_up);
            binding.loginButton.setText(R.string.sign_up);
            binding.tipFirstTextView.setText(R.string.have_an_account);
            binding.signUpTextView.setText(R.string.log_in);
            binding.forgotPasswordButton.setVisibility(View.GONE);
        } else {
            AppUtils.logPageOpen("login");
        }

        addLayoutListener();
    }

    /**
     * Shared by both email paths through AuthManager's onSignUpComplete and onSignInComplete, and
     * the loading indicator is dismissed on either outcome. On success a fresh random UUID
     * replaces the value under "a" in DefaultConfig, the display name and avatar are refreshed,
     * and MainActivity is started while the current activity finishes, so back does not lead to
     * this screen.
     */
    public AuthManager.AuthCallback authCallback = new AuthManager.AuthCallback() {
        @Override
        public void onSuccess() {
            UiUtils.dismissLoading();
            UiUtils.showToast(R.string.login_successful);
            DefaultConfig.Holder.instance.putString("a", UUID.randomUUID().toString());
            AuthManager.instance.updateDisplayName();
            AuthManager.instance.loadAvatar();
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

        @Override
        public void onFailure(String message) {
            UiUtils.dismissLoading();
            UiUtils.showToast(message);
        }
    };

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the id is even checked.
        hideSoftInput();

        int id = view.getId();
        switch (id) {
            case R.id.sign_up_tv: {
                // In sign-up mode this link reads log_in and only dismisses this fragment. In
                // login mode it opens a new instance with mode set to sign_up.
                if (mode.contentEquals("sign_up")) {
                    dismiss();
                } else {
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.mode = "sign_up";
                    loginFragment.setArguments(loginFragment.requireArguments());
                    loginFragment.startFromActivity(activity);
                }
                break;
            }
            case R.id.login_button: {
                // The email is checked before the password. Null or empty text shows the matching
                // toast and starts no request, so loading appears only once both fields have
                // content.
                if (binding.emailEditText.getText() == null || binding.emailEditText.getText().toString().isEmpty()) {
                    UiUtils.showToast(R.string.please_input_your_email);
                } else if (binding.passwordEditText.getText() == null || binding.passwordEditText.getText().toString().isEmpty()) {
                    UiUtils.showToast(R.string.please_enter_password);
                } else {
                    UiUtils.showLoading(activity);
                    AuthManager authManager = AuthManager.instance;
                    Activity hostActivity = activity;
                    String email = binding.emailEditText.getText().toString();
                    String password = binding.passwordEditText.getText().toString();
                    AuthManager.AuthCallback callback = authCallback;
                    if (mode.contentEquals("sign_up")) {
                        // Both calls bind the completion listener to hostActivity. The Tasks API
                        // detaches such an activity-scoped listener when the activity stops.
                        authManager.firebaseAuth.createUserWithEmailAndPassword(email, password)
                                .addOnCompleteListener(hostActivity, task -> authManager.onSignUpComplete(callback, task));
                    } else {
                        authManager.firebaseAuth.signInWithEmailAndPassword(email, password)
                                .addOnCompleteListener(hostActivity, task -> authManager.onSignInComplete(callback, task));
                    }
                }
                break;
            }
            case R.id.forgot_password_button: {
                // The email is null when the field has no text, and ForgotPasswordFragment
                // receives it unchanged.
                String email = binding.emailEditText.getText() == null
                        ? null : binding.emailEditText.getText().toString();
                ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
                forgotPasswordFragment.email = email;
                forgotPasswordFragment.setArguments(forgotPasswordFragment.requireArguments());
                forgotPasswordFragment.startFromActivity(activity);
                break;
            }
            case R.id.quick_enter_tv: {
                UiUtils.showLoading(activity);

                // device id for quick login
                final String KEY = "i";
                String deviceId;
                if (UserConfig.Holder.instance.getString(KEY, null) == null) {
                    // first quick login, generate UUID
                    deviceId = UUID.randomUUID().toString();
                    UserConfig.Holder.instance.putString(KEY, deviceId);
                } else {
                    deviceId = UserConfig.Holder.instance.getString(KEY, null);
                }

                FirebaseTokenLoginCallback firebaseCallback = new FirebaseTokenLoginCallback(this);
                // Builds a POST to the custom-token path with device_id as a query parameter; each
                // step is skipped if urlBuilder is null. The response goes through
                // CustomTokenCallback to FirebaseTokenLoginCallback, which holds this fragment.
                RequestUrl requestUrl = CommonUtils.buildApiRequest();
                HttpUrl.Builder pathBuilder = requestUrl.urlBuilder;
                if (pathBuilder != null) {
                    pathBuilder.addPathSegment("custom-token");
                }
                HttpUrl.Builder queryBuilder = requestUrl.urlBuilder;
                if (queryBuilder != null) {
                    queryBuilder.addQueryParameter("device_id", deviceId);
                }
                requestUrl.method = "POST";
                ApiRequest apiRequest = new ApiRequest(requestUrl);
                apiRequest.listener = new CustomTokenCallback(firebaseCallback);
                apiRequest.execute();
                break;
            }
            case R.id.google_login_button: {
                UiUtils.showLoading(activity);
                AuthManager.instance.startGoogleSignIn(activity);
                break;
            }
            case R.id.facebook_login_button: {
                // This button only sets a coming_soon title; no sign-in is started.
                setTitleRes(R.string.coming_soon);
                break;
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    @Override
    public View[] getViewsToToggle() {
        // These three views, the privacy text, the third-party login row and the divider row, are
        // the ones this fragment hands to BaseFragment for toggling.
        return new View[]{
                binding.privacyTextView,
                binding.thirdLoginLayout,
                binding.lineLayout
        };
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
