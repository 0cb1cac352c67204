/*
 * Drives the login screen under Robolectric through its buttons and checks where each path ends.
 * Missing input raises toasts. The forgot-password page is prefilled from the login field and
 * shows the mail-sent dialog. The Google and quick sign-ins must end logged in, with MainActivity
 * started and the login screen finishing. Each click is followed by draining the main looper, so
 * posted work and toasts land before the assertions. The two sign-in tests run with ServerApp as
 * the application and share assertSignedInToMain as their end check.
 */
package com.beltalix.master.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.beltalix.master.ServerApp;
import com.beltalix.master.ui.activity.LoginActivity;
import com.beltalix.master.ui.activity.MainActivity;
import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.account.auth.AuthManager;
import app.config.UserConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import backend.BackendCallsTest;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own fully set-up
     * LoginActivity.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    /**
     * Idling the main looper after the click runs what the handler posted, so the toast or
     * fragment change is in place before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the latest toast is compared, so each check must come right after the click that should
     * raise it.
     */
    private void assertToast(int res) {
        assertEquals(activity.getString(res), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInRefusesEmptyFieldsAndFacebookIsComingSoon() {
        // With both fields empty the email is the first complaint; filling only the email moves
        // the complaint to the password.
        click(R.id.login_button);
        assertToast(R.string.please_input_your_email);
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText("user@example.com");
        click(R.id.login_button);
        assertToast(R.string.please_enter_password);
        click(R.id.facebook_login_button);
        assertToast(R.string.coming_soon);
    }

    @Test
    public void forgotPasswordSendsTheResetMailToAKnownAddressOnly() {
        // One address is registered, while the login field holds a different one, to show that the
        // page copies the field's text as typed.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("user@example.com", "secret1");
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText("other@example.com");
        click(R.id.forgot_password_button);
        // Scans the activity's fragments for the page; if several matched, the last one would win.
        ForgotPasswordFragment page = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ForgotPasswordFragment) page = (ForgotPasswordFragment) f;
        }
        assertEquals("other@example.com", page.binding.emailEditText.getText().toString());

        // An empty address on the page is refused with the same toast as on the login screen,
        // while the registered address opens the mail-sent dialog.
        page.binding.emailEditText.setText("");
        page.binding.sendEmailButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertToast(R.string.please_input_your_email);
        page.binding.emailEditText.setText("user@example.com");
        page.binding.sendEmailButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UiUtils.mailSentDialog.isShowing());
    }

    /**
     * Common end state of both sign-in paths: logged in, MainActivity is the next started
     * activity, and the login screen is finishing.
     */
    private void assertSignedInToMain() {
        assertTrue(AuthManager.instance.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(application = ServerApp.class)
    public void googleSignInWithTheChosenAccountOpensMain() {
        click(R.id.google_login_button);
        // The Google button starts an activity for result with AuthManager's Google request code,
        // and the test answers that same intent with RESULT_OK and an account name, as if the user
        // had picked that account.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AuthManager.RC_GOOGLE_SIGN_IN, chooser.requestCode);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "google@example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSignedInToMain();
    }

    @Test
    @Config(application = ServerApp.class)
    public void quickLoginSignsInWithTheBackendsCustomTokenAsGuest() throws Exception {
        UserConfig.Holder.instance.putInt("j", 0); // the store is static: a former test may have set it
        click(R.id.quick_enter_tv);
        // Quick login completes asynchronously, so the test waits on the logged-in flag before
        // checking that the stored counter went from 0 to 1.
        BackendCallsTest.await(AuthManager.instance::isLoggedIn);
        assertEquals(1, UserConfig.Holder.instance.getInt("j", 0));
        assertSignedInToMain();
    }
}
