package app.ui.misc;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.fragment.LoginFragment;

import app.account.auth.AuthManager;
import app.callback2.Listener;

/**
 * The listener that signs the user in with the custom token it receives.
 */
public class FirebaseTokenLoginCallback implements Listener {

    public final LoginFragment fragment;

    /**
     * Creates a new FirebaseTokenLoginCallback with the provided LoginFragment.
     * @param fragment the fragment
     */
    public FirebaseTokenLoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Uses the received token string to initiate the user's login.
     * @param token the token
     */
    @Override
    public void onSuccess(String token) {
        AuthManager manager = AuthManager.instance;

        // The callback is captured now, so a later change to fragment.authCallback does not affect
        // this sign-in.
        AuthManager.AuthCallback authCallback = this.fragment.authCallback;

        // Completion, whether success or failure, goes to onCustomLoginComplete with the task.
        manager.firebaseAuth
                .signInWithCustomToken(token)
                .addOnCompleteListener(task -> manager.onCustomLoginComplete(authCallback, task));
    }

    /**
     * The error code and message are not used.
     */
    @Override
    public void onFailure(int code, String message) {
        UiUtils.dismissLoading();
    }
}
