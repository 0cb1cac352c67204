/*
 * Stores UsageTracker data in DefaultConfig: the usage list as JSON under "f" and the last
 * timestamp under "e". Daily counts and the open hour are reported as "daily_usage" events through
 * AppUtils.logEvent.
 */
package app.account.auth;

import android.os.Bundle;

import com.beltalix.master.data.UseTimeData;

import app.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

public class DailyUsageStore extends UsageTracker {

    public static DailyUsageStore instance;

    public DailyUsageStore() {
        super(null);
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static UsageTracker getInstance() {
        if (instance == null) instance = new DailyUsageStore();
        return instance;
    }

    @Override
    public List<UseTimeData> loadUsage() {
        List<UseTimeData> usageList = AppUtils.parseList(DefaultConfig.Holder.instance.getString("f", ""), UseTimeData.class);

        // If parseList gives null, a new empty list is returned instead, so callers never receive
        // null.
        if (usageList == null) usageList = new ArrayList<>();

        return usageList;
    }

    @Override
    public void saveUsage(List<UseTimeData> usageList) {
        DefaultConfig.Holder.instance.putString("f", AppUtils.toJson(usageList));
    }

    @Override
    public long getLastTimestamp() {
        // Returns 0 until setLastTimestamp has stored a value.
        return DefaultConfig.Holder.instance.getLong("e", 0L);

    }

    @Override
    public void setLastTimestamp(long timestamp) {
        DefaultConfig.Holder.instance.putLong("e", timestamp);
    }

    @Override
    public void recordDailyUsage(int openCounts, int activeDuration) {
        Bundle bundle = new Bundle();
        bundle.putInt("connection_counts", openCounts);
        bundle.putInt("connection_duration", activeDuration);

        AppUtils.logEvent("daily_usage", bundle);
    }

    @Override
    public void recordOpenTime(int openHour) {
        Bundle bundle = new Bundle();
        // Sent under the same event name as recordDailyUsage, but carrying only connection_time.
        bundle.putInt("connection_time", openHour);

        AppUtils.logEvent("daily_usage", bundle);
    }
}
