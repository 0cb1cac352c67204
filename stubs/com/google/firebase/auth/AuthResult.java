// Stand-in for Firebase Auth's AuthResult: the user a sign-in ended with.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
