// Stand-in for Firebase Messaging's RemoteMessage: a push read from intent extras ("notification.title|body|image"; the other string extras are data).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only notification.* keys are skipped here; Firebase's getData also skips keys
            // starting google. or gcm., and the from key.
            if (value instanceof String && !key.startsWith("notification.")) data.put(key, (String) value);
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey("notification.title") || bundle.containsKey("notification.body")
                ? new Notification() : null;
    }

    public class Notification {
        public String getTitle() {
            return bundle.getString("notification.title");
        }

        public String getBody() {
            return bundle.getString("notification.body");
        }

        public Uri getImageUrl() {
            String image = bundle.getString("notification.image");
            return image == null ? null : Uri.parse(image);
        }
    }
}
