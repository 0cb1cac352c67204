/*
 * Provides UsageTracker's storage and reporting. The session list is stored as JSON under
 * DefaultConfig key h, and the last timestamp under key g, which reads as 0 when unset. Daily
 * counts and open hours are sent through AppUtils.logEvent as daily_usage events.
 */
package app.account.auth;

import android.os.Bundle;

import com.beltalix.master.data.UseTimeData;

import app.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

public class PrefsUsageTracker extends UsageTracker {

    public static PrefsUsageTracker instance;

    public PrefsUsageTracker() {
        super(null);
    }

    /**
     * Creates the tracker on the first call and returns that same object on later calls.
     */
    public static UsageTracker getInstance() {
        if (instance == null) {
            instance = new PrefsUsageTracker();
        }
        return instance;
    }

    @Override
    public void recordDailyUsage(int openCounts, int activeDuration) {
        Bundle params = new Bundle();
        params.putInt("open_counts", openCounts);
        params.putInt("active_duration", activeDuration);
        AppUtils.logEvent("daily_usage", params);
    }

    @Override
    public List<UseTimeData> loadUsage() {
        // A null result from parseList becomes a new empty ArrayList, so startSession and run can
        // always add to the list they get.
        List<UseTimeData> result = AppUtils.parseList(DefaultConfig.Holder.instance.getString("h", ""), UseTimeData.class);
        if (result == null) {
            return new ArrayList<>();
        }
        return result;
    }

    /**
     * Uses the same daily_usage event name as recordDailyUsage and is told apart by its open_time
     * parameter.
     */
    @Override
    public void recordOpenTime(int openHour) {
        Bundle params = new Bundle();
        params.putInt("open_time", openHour);
        AppUtils.logEvent("daily_usage", params);
    }

    @Override
    public void saveUsage(List<UseTimeData> usageList) {
        DefaultConfig.Holder.instance.putString("h", AppUtils.toJson(usageList));
    }

    @Override
    public void setLastTimestamp(long timestamp) {
        DefaultConfig.Holder.instance.putLong("g", timestamp);
    }

    @Override
    public long getLastTimestamp() {
        return DefaultConfig.Holder.instance.getLong("g", 0L);
    }
}
