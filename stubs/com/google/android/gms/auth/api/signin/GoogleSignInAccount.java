// Stand-in for Google Sign-In's GoogleSignInAccount: the chosen account; its ID token is its e-mail.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    /**
     * Gives the e-mail, not a signed ID token.
     */
    public String getIdToken() {
        return email;
    }
}
