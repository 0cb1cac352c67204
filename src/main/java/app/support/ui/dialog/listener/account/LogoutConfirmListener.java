/*
 * Keeps the activity it was built with and hands it to AuthManager's shared instance when signing
 * out.
 */
package app.support.ui.dialog.listener.account;

import android.app.Activity;

import app.account.auth.AuthManager;
import app.callback.BoolCallback;

/**
 * The answer of the logout confirm dialog: only a confirm signs out.
 */
public class LogoutConfirmListener implements BoolCallback {

    public final Activity activity;

    public LogoutConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(boolean value) {
        if (value) {
            // Runs on whatever thread delivers onChanged, since nothing here switches threads.
            AuthManager.instance.signOut(activity);
        }
    }
}
