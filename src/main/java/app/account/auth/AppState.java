/*
 * Process-wide static state: the application context, a list of activities whose last element is
 * treated as the top one, and helpers for an MD5 hex string and a fixed version code. Both
 * activity lookups read the list's last element, and getCurrentContext falls back to the
 * application context when the list is empty.
 */
package app.account.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class AppState {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    @SuppressLint("StaticFieldLeak")
    public static List<Activity> activityStack = new ArrayList<>();


    public static Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        } else {
            return activityStack.get(activityStack.size() - 1);

        }


    }

    public static Context getCurrentContext() {
        if (activityStack.isEmpty()) {
            return appContext;
        }
        return activityStack.get(activityStack.size() - 1);
    }


    public static String md5(String s) throws Exception {
        if (s == null) {
            return null;
        }

        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(s.getBytes());
        // BigInteger drops leading zero bytes, so the hex is left-padded to 32 characters; a
        // digest starting with byte 0x0f gives 31 digits and one 0 is inserted.
        StringBuilder hash = new StringBuilder(new BigInteger(1, digest.digest()).toString(16));
        while (hash.length() < 32) {
            hash.insert(0, "0");
        }

        return hash.toString();
    }


    public static int getVersionCode() {
        return 52;
    }
}
