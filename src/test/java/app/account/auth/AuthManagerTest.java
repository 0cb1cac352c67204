/*
 * Drives AuthManager through Firebase Auth sign-up and sign-in tasks, idling the main looper after
 * each so the completion listeners run before the assertions. Outcomes are gathered in call order
 * in one list. AuthManager.instance is shared, so its state carries over between tests.
 */
package app.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    private final AuthManager auth = AuthManager.instance;
    private final List<String> outcomes = new ArrayList<>();
    private final AuthManager.AuthCallback callback = new AuthManager.AuthCallback() {
        @Override
        public void onSuccess() {
            outcomes.add("signed in");
        }

        @Override
        public void onFailure(String msg) {
            outcomes.add("refused");
        }
    };

    @Test
    public void signUpThenSignInWithTheRightPasswordOnly() {
        auth.firebaseAuth.createUserWithEmailAndPassword("user@example.com", "secret1")
                .addOnCompleteListener(task -> auth.onSignUpComplete(callback, task));
        // Completion listeners are delivered on the main looper; idling runs them so currentUser
        // is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String uid = auth.currentUser.getUid();
        // Both the Firebase session and the cached user are cleared, so each sign-in below starts
        // signed out.
        auth.firebaseAuth.signOut();
        auth.currentUser = null;

        signIn("user@example.com", "wrong");
        assertNull(auth.currentUser);
        // An empty password throws at once from signInWithEmailAndPassword, before any task
        // exists, so no outcome is recorded for it.
        assertThrows(IllegalArgumentException.class, () -> signIn("user@example.com", ""));
        assertNull(auth.currentUser);
        signIn("user@example.com", "secret1");

        assertEquals(uid, auth.currentUser.getUid());
        // Three outcomes for four sign-in attempts: the empty password never reached the callback.
        assertEquals(Arrays.asList("signed in", "refused", "signed in"), outcomes);
    }

    private void signIn(String email, String password) {
        auth.firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(task -> auth.onSignInComplete(callback, task));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
