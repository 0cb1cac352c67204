// Stand-in for Firebase Auth's AuthCredential: a provider, the identity that provider vouches for, and its e-mail if known.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String identity;
    final String email;

    AuthCredential(String provider, String identity, String email) {
        this.provider = provider;
        this.identity = identity;
        this.email = email;
    }

    String key() {
        return "cred:" + provider + ":" + identity;
    }
}
