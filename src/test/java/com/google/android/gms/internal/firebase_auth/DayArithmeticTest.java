/*
 * Checks date arithmetic on fixed local times built by at(). UsageTracker.fillOpenUsage must split
 * an open session at midnight, and UiUtils.isSameDay, isToday and startOfDay must draw the day
 * line at midnight. The tracker is subclassed with its load, save and timestamp methods replaced
 * by in-memory values, so only the splitting logic runs.
 */
package com.google.android.gms.internal.firebase_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltalix.master.data.UseTimeData;

import org.junit.Test;

import app.account.auth.UsageTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The day arithmetic behind the usage split at midnight and the once-a-day award and ad counters.
 */
public class DayArithmeticTest {

    private static long at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so equal arguments give equal millis and the
        // differences below are exact.
        calendar.clear();
        calendar.set(2024, Calendar.JANUARY, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void openSessionIsSplitAtMidnight() {
        List<UseTimeData> usage = new ArrayList<>();
        // The session starts at 22:00 on the 30th with duration -1, and the last timestamp is
        // 02:30 on the 31st.
        usage.add(UseTimeData.newBuilder().startTime(at(30, 22, 0)).duration(-1).build());
        long[] stamp = {at(31, 2, 30)};
        new UsageTracker(null) {
            public List<UseTimeData> loadUsage() { return usage; }
            public void saveUsage(List<UseTimeData> usageList) { }
            public void setLastTimestamp(long value) { stamp[0] = value; }
            public long getLastTimestamp() { return stamp[0]; }
            public void recordDailyUsage(int openCounts, int activeDuration) { }
            public void recordOpenTime(int openHour) { }
        }.fillOpenUsage(usage);

        // Expected split: 22:00 to midnight (2 h), then a new record from midnight to 02:30 (2.5
        // h).
        assertEquals(2, usage.size());
        assertEquals(at(31, 0, 0) - at(30, 22, 0), usage.get(0).getDuration());
        assertEquals(at(31, 0, 0), usage.get(1).getStartTime());
        assertEquals(at(31, 2, 30) - at(31, 0, 0), usage.get(1).getDuration());
    }

    @Test
    public void sameDayEndsAtMidnight() {
        assertTrue(UiUtils.isSameDay(at(30, 0, 0), at(30, 23, 59)));
        assertFalse(UiUtils.isSameDay(at(30, 23, 59), at(31, 0, 0)));
    }

    @Test
    public void todayIsNotYesterday() {
        long now = System.currentTimeMillis();
        assertTrue(UiUtils.isToday(now));
        // One millisecond before today's start is the last instant of yesterday.
        assertFalse(UiUtils.isToday(UiUtils.startOfDay(now).getTimeInMillis() - 1));
    }
}
