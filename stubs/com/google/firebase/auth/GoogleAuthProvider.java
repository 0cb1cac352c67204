// Stand-in for Firebase Auth's GoogleAuthProvider: the Google Sign-In stand-in's ID token (the account's e-mail) as a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The accessToken argument is ignored.
        return new AuthCredential("google.com", idToken, idToken);
    }
}
