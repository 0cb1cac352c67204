// Stand-in for Firebase Auth's FirebaseUser: one account of the FirebaseAuth stand-in; its ID token is its uid.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return get("email");
    }

    public Uri getPhotoUrl() {
        String photo = get("photoUrl");
        return photo == null ? null : Uri.parse(photo);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(uid));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.nameSet) put("displayName", request.displayName);
        if (request.photoSet) put("photoUrl", request.photoUri == null ? null : request.photoUri.toString());
        return Tasks.forResult(null);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        String owner = auth.store.getString(credential.key(), null);
        if (owner != null && !owner.equals(uid)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                    "This credential is already associated with a different user account."));
        }
        // Relinking a credential this account already owns succeeds again here, while Firebase
        // fails a provider that is already linked.
        link(credential);
        return Tasks.forResult(() -> this);
    }

    void link(AuthCredential credential) {
        auth.store.edit().putString(credential.key(), uid).apply();
        if (credential.email != null && get("email") == null) put("email", credential.email);
    }

    String get(String field) {
        return record().optString(field, null);
    }

    void put(String field, String value) {
        try {
            auth.store.edit().putString("user:" + uid, record().put(field, value).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject record() {
        try {
            return new JSONObject(auth.store.getString("user:" + uid, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
