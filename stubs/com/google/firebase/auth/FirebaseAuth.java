// Stand-in for Firebase Auth: accounts kept on the device (SharedPreferences); a custom token is the uid it signs in.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Locale;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseApp app;
    final SharedPreferences store;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
        store = app.getApplicationContext().getSharedPreferences("firebase_auth_accounts", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || instance.app != FirebaseApp.getInstance()) {
            instance = new FirebaseAuth(FirebaseApp.getInstance());
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = store.getString("current", null);
        return uid == null ? null : new FirebaseUser(this, uid);
    }

    public void signOut() {
        store.edit().remove("current").apply();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = emailKey(email);
        // Any non-empty password is accepted here, unlike Firebase, which fails a weak one with
        // FirebaseAuthWeakPasswordException.
        checkNotEmpty(password);
        if (store.contains(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""));
        user.put("email", email);
        user.put("password", password);
        store.edit().putString(key, user.getUid()).apply();
        return signIn(user.getUid());
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String uid = store.getString(emailKey(email), null);
        checkNotEmpty(password);
        if (uid == null) {
            // Firebase fails this with FirebaseAuthInvalidUserException; this stub gives a plain
            // FirebaseAuthException with the same code.
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        if (!password.equals(new FirebaseUser(this, uid).get("password"))) {
            // Firebase gives FirebaseAuthInvalidCredentialsException for a wrong password; here it
            // is a plain FirebaseAuthException.
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signIn(uid);
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return signIn(checkNotEmpty(token));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String uid = store.getString(credential.key(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            new FirebaseUser(this, uid).link(credential);
        }
        return signIn(uid);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!store.contains(emailKey(email))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        // This stub only logs the request and sends no mail, unlike Firebase.
        Log.i("FirebaseAuth", "password reset mail for " + email);
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signIn(String uid) {
        store.edit().putString("current", uid).apply();
        FirebaseUser user = new FirebaseUser(this, uid);
        return Tasks.forResult(() -> user);
    }

    private static String emailKey(String email) {
        return "email:" + checkNotEmpty(email).toLowerCase(Locale.ROOT);
    }

    private static String checkNotEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }
}
