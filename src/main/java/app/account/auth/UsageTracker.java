/*
 * Records app sessions as a start time plus a duration and turns past days into per-day usage
 * reports. startSession closes any open session using the time saved by stampNow, then appends a
 * new open entry with duration -1. run is started on a pool thread through schedule. It closes the
 * open session again, groups past-day entries by date, keeps only today's entries, and reports
 * counts and hours through the abstract record methods that subclasses implement.
 */
package app.account.auth;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.OneDayUsageData;
import com.beltalix.master.data.UseTimeData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UsageTracker implements Runnable {

    public UsageTracker(EmptyMarker marker) {
    }

    public abstract List<UseTimeData> loadUsage();

    public abstract void saveUsage(List<UseTimeData> usageList);

    public abstract void setLastTimestamp(long timestamp);

    public abstract long getLastTimestamp();

    public abstract void recordDailyUsage(int openCounts, int activeDuration);

    public abstract void recordOpenTime(int openHour);

    /**
     * The saved timestamp is used only once, because it is set to -1 immediately; a second call
     * does nothing until stampNow runs again. Only a last entry that is still open (negative
     * duration) gets closed. Example, with a 24h day length and startOfDay at midnight: start
     * 22:00 and a timestamp of 02:00 two days later give entries of 2h, then 24h, then 2h.
     */
    public void fillOpenUsage(List<UseTimeData> usageList) {
        long timestamp = getLastTimestamp();
        if (timestamp < 0L) {
            return;
        }
        setLastTimestamp(-1L);

        if (usageList.isEmpty()) {
            return;
        }

        UseTimeData lastSession = usageList.get(usageList.size() - 1);
        if (lastSession == null) {
            return;
        }
        if (lastSession.getDuration() < 0L) {
            long startTime = lastSession.getStartTime();
            // A timestamp earlier than the session start leaves that session with zero length.
            if (timestamp < startTime) {
                lastSession.setDuration(0);
                return;
            }
            long oneDayMillis = AppUtils.oneDayMillis();
            long dayStart = UiUtils.startOfDay(startTime + oneDayMillis).getTimeInMillis();
            if (timestamp >= dayStart) {
                lastSession.setDuration(dayStart - startTime);
                long remainTime = timestamp - dayStart;
                // The comparison is strictly greater, so a remainder of exactly one day goes into
                // the final entry rather than into another pass of the loop.
                while (remainTime > oneDayMillis) {
                    usageList.add(UseTimeData.newBuilder()
                            .duration(oneDayMillis)
                            .startTime(dayStart)
                            .build());
                    dayStart += oneDayMillis;
                    remainTime -= oneDayMillis;
                }
                usageList.add(UseTimeData.newBuilder()
                        .duration(remainTime)
                        .startTime(dayStart)
                        .build());
            } else {
                lastSession.setDuration(timestamp - startTime);
            }
        }
    }

    public void stampNow() {
        setLastTimestamp(System.currentTimeMillis());
    }

    /**
     * The previous open entry is closed only if stampNow left a timestamp; without one it stays at
     * -1, and a new open entry is still appended.
     */
    public void startSession() {
        List<UseTimeData> usageList = loadUsage();
        fillOpenUsage(usageList);
        long openTime = System.currentTimeMillis();
        usageList.add(UseTimeData.newBuilder()
                .startTime(openTime)
                .duration(-1)
                .build());
        saveUsage(usageList);
    }

    public AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Ignores the call while a run is pending or in progress; run clears the flag when it ends.
     */
    public void schedule() {
        if (running.get()) {
            return;
        }
        running.set(true);
        ExecutorHolder.PoolHolder.instance.getDefaultPool().execute(this);
    }

    @Override
    public void run() {
        List<UseTimeData> usageList = loadUsage();
        fillOpenUsage(usageList);
        int size = usageList.size();
        Map<String, OneDayUsageData> map = new HashMap<>();
        // The yyyy-MM-dd key puts all entries from the same date into one OneDayUsageData.
        SimpleDateFormat dayFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        int i = 0;
        for (UseTimeData data : usageList) {
            long startTime = data.getStartTime();
            // Entries for which UiUtils.isToday returns true are neither counted nor removed below.
            if (UiUtils.isToday(startTime)) {
                continue;
            }

            calendar.setTimeInMillis(startTime);

            String day = dayFormatter.format(calendar.getTime());
            OneDayUsageData oneDayUsage = map.get(day);
            if (oneDayUsage == null) {
                oneDayUsage = new OneDayUsageData();
                map.put(day, oneDayUsage);
            }

            // The hour of the entry's start, 0 to 23, is passed to addData together with the
            // duration.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            if (data.getDuration() == -1L) {
                // 说明是未统计项
                if (i == size - 1) {
                    // 是最后一行的数据
                    long todayMillis = UiUtils.startOfDay(System.currentTimeMillis()).getTimeInMillis();

                    // 将今日未统计数据的startTime更新掉
                    data.setStartTime(todayMillis);

                    // 将未统计项添加到最后一天的统计
                    long duration = (todayMillis - startTime);
                    // Example with startOfDay at midnight: an open entry that started yesterday at
                    // 20:00 adds 4h to yesterday. Its start is moved to today, so the removal loop
                    // below keeps it.
                    oneDayUsage.addData(hour, duration);
                }
            } else {
                oneDayUsage.addData(hour, data.getDuration());
            }
            // i counts only entries that were not skipped as today's, while size counts the whole
            // list.
            i++;
        }

        // Past-day entries are removed only after they have been counted; today's entries,
        // including an open entry moved to today above, stay for the next run.
        Iterator<UseTimeData> iterator = usageList.iterator();
        while (iterator.hasNext()) {
            UseTimeData next = iterator.next();
            if (!UiUtils.isToday(next.getStartTime())) {
                iterator.remove();
            }
        }

        saveUsage(usageList);

        Collection<OneDayUsageData> values = map.values();
        for (OneDayUsageData value : values) {
            // Hours are truncated to whole numbers: 5,400,000 ms is 1.5 h and is reported as 1.
            int duration = (int) (value.getTotalDuration() / 1000L / 3600L);// 用户存在的小时数

            // Days with no sessions, or with more than 24 hours in total, are skipped along with
            // their open hours.
            if (value.getCounts() <= 0 || duration < 0 || duration > 24) {
                continue;
            }

            recordDailyUsage(value.getCounts(), duration);

            for (Integer hour : value.getStartTimeList()) {
                // Only open hours from 0 to 23 are reported.
                if (hour < 0 || hour >= 24) {
                    continue;
                }
                recordOpenTime(hour);
            }
        }
        running.set(false);
    }
}
