/*
 * Runs sign-in with Google or Facebook around a LoginFragment in login mode. Both providers finish
 * through loginCallback. Google results come back through onActivityResult and AuthManager, and
 * Facebook results reach onSuccess through the registered callback manager. A successful sign-in
 * opens MainActivity and closes this screen.
 */
package com.beltalix.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.databinding.LoginActivityBinding;
import com.beltalix.master.ui.fragment.LoginFragment;

import app.account.auth.AuthManager;
import app.config.DefaultConfig;

import java.util.UUID;

public class LoginActivity extends BaseActivity<LoginActivityBinding>
        implements FacebookCallback<LoginResult> {
    public CallbackManager callbackManager;
    /**
     * On success it stores a fresh random UUID under key "a", refreshes the display name and
     * avatar, then replaces this activity with MainActivity. On failure it only hides the loading
     * indicator and shows the message.
     */
    public AuthManager.AuthCallback loginCallback = new AuthManager.AuthCallback() {
        @Override
        public void onSuccess() {
            UiUtils.dismissLoading();
            UiUtils.showToast(R.string.login_successful);

            DefaultConfig.Holder.instance.putString("a", UUID.randomUUID().toString());

            AuthManager.instance.updateDisplayName();
            AuthManager.instance.loadAvatar();

            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }

        @Override
        public void onFailure(String message) {
            UiUtils.dismissLoading();
            UiUtils.showToast(message);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        var fragment = new LoginFragment();
        fragment.mode = "login";
        // Sets the fragment's own argument Bundle back on it after mode is assigned;
        // requireArguments throws if the fragment has none.
        fragment.setArguments(fragment.requireArguments());
        fragment.startFromActivity(this);

        callbackManager = new CallbackManagerImpl();
        // Registration must happen before any result arrives, since onActivityResult forwards
        // every result to this manager.
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Request code RC_GOOGLE_SIGN_IN carries the Google sign-in result. Every result is also passed
     * to the Facebook callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AuthManager.RC_GOOGLE_SIGN_IN) {
            AuthManager.instance.handleGoogleSignInResult(data, this, loginCallback);
        }

        ((CallbackManagerImpl) callbackManager).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        // Cancel and error only hide the loading indicator; no message is shown.
        UiUtils.dismissLoading();
    }

    @Override
    public void onError(FacebookException exception) {
        exception.toString();
        UiUtils.dismissLoading();
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The Facebook access token is exchanged through AuthManager with the same callback Google
        // uses, so both paths end the same way.
        AuthManager.instance.signInWithFacebook(this, result.getAccessToken(), loginCallback);
    }
}
