// Stand-in for Firebase Auth's UserProfileChangeRequest: the display name and photo to store on the account.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    String displayName;
    Uri photoUri;
    boolean nameSet;
    boolean photoSet;

    public static class Builder {
        private final UserProfileChangeRequest request = new UserProfileChangeRequest();

        public Builder setDisplayName(String displayName) {
            request.displayName = displayName;
            request.nameSet = true;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            request.photoUri = photoUri;
            request.photoSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            // Later setter calls still change this built request; Firebase's build returns a
            // separate one.
            return request;
        }
    }
}
