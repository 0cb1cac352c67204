/*
 * A clickable text span for the login screen that opens the privacy policy page through
 * UiUtils.openUrl in the LoginFragment's activity.
 */
package app.ui.misc;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.fragment.LoginFragment;

/**
 * A ClickableSpan that will open the privacy policy web page when clicked.
 */
public class PrivacyPolicySpan extends ClickableSpan {

    /**
     * The fragment is kept, not its activity, so the activity is looked up when the click happens.
     */
    public final LoginFragment fragment;

    public PrivacyPolicySpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        UiUtils.openUrl(this.fragment.activity, "https://files.example/privacy/privacy.html");
    }
}
