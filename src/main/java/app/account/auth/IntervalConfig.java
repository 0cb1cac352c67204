/*
 * Reads the probe intervals from the remote config value "b" and unboxes the parsed list into an
 * int array. An empty value, or one that parses to null or an empty list, falls back to the
 * built-in seven-step sequence starting at 0.
 */
package app.account.auth;

import android.text.TextUtils;

import app.config.RemoteConfig;

import java.util.Arrays;
import java.util.List;

public class IntervalConfig {

    public static int[] loadIntervals() {
        String intervalsStr = RemoteConfig.Holder.instance.getString("b", null);

        String message = " ----- " + intervalsStr;

        if (TextUtils.isEmpty(intervalsStr)) {
            return new int[] {0, 100, 300, 600, 1000, 2000, 5000};
        }
        // A null result and an empty list both get the same defaults as a missing value.
        List<Integer> intervals = AppUtils.parseList(intervalsStr, Integer.class);
        if (intervals == null || intervals.size() == 0) {
            return new int[] {0, 100, 300, 600, 1000, 2000, 5000};
        }

        int[] result = new int[intervals.size()];
        for (int i = 0; i < intervals.size(); i++) {
            result[i] = intervals.get(i);
        }

        String resultMessage = " ----- " + Arrays.toString(result);

        return result;
    }

}
