package app.account.auth;

import android.os.Bundle;

import com.beltalix.master.data.UseTimeData;

import app.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists usage in DefaultConfig: the list as JSON under "f" and the last timestamp as a long
 * under "e".
 */
public class DailyUsageStore extends UsageTracker {

    public static DailyUsageStore instance;

    public DailyUsageStore() {
        super(null);
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static UsageTracker getInstance() {
        if (instance == null) instance = new DailyUsageStore();
        return instance;
    }

    @Override
    public List<UseTimeData> loadUsage() {
        List<UseTimeData> datalist = AppUtils.parseList(DefaultConfig.Holder.instance.getString("f", ""), UseTimeData.class);

        // A null parse result becomes an empty list, so callers never get null.
        if (datalist == null) datalist = new ArrayList<>();

        return datalist;
    }

    @Override
    public void saveUsage(List<UseTimeData> switchData) {
        DefaultConfig.Holder.instance.putString("f", AppUtils.toJson(switchData));
    }

    @Override
    public long getLastTimestamp() {
        // Returns 0 until a timestamp has been stored.
        return DefaultConfig.Holder.instance.getLong("e", 0L);

    }

    @Override
    public void setLastTimestamp(long lasttime) {
        DefaultConfig.Holder.instance.putLong("e", lasttime);
    }

    @Override
    public void recordDailyUsage(int usestimes, int usetime) {
        Bundle bundle = new Bundle();
        bundle.putInt("connection_counts", usestimes);
        bundle.putInt("connection_duration", usetime);

        // Both recorders log the same event name and differ only by their bundle keys.
        AppUtils.logEvent("daily_usage", bundle);
    }

    @Override
    public void recordOpenTime(int usetime) {
        Bundle bundle = new Bundle();
        bundle.putInt("connection_time", usetime);

        AppUtils.logEvent("daily_usage", bundle);
    }
}
