package app.ui.misc;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.fragment.LoginFragment;

/**
 * A ClickableSpan that will open a URL to the privacy policy when clicked.
 */
public class PrivacyPolicyLinkSpan extends ClickableSpan {

    public final LoginFragment fragment;

    /**
     * Creates a new PrivacyPolicyLinkSpan with the provided LoginFragment.
     * @param fragment the LoginFragment
     */
    public PrivacyPolicyLinkSpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Same call and address as PrivacyPolicySpan; the fragment's activity is read at click
        // time, so it must still be set then.
        UiUtils.openUrl(this.fragment.activity, "https://files.example/privacy/privacy.html");
    }
}
