package com.google.android.gms.internal.firebase_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/**
 * The day arithmetic behind the usage split at midnight and the once-a-day award and ad counters.
 */
public class DayArithmeticTest {

    private static long at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.JANUARY, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void dayStartIsMidnightOfTheSameDay() {
        assertEquals(at(31, 0, 0), zzjs.a(at(31, 23, 59)).getTimeInMillis());
        assertEquals(at(31, 0, 0), zzjs.a(at(31, 0, 0)).getTimeInMillis());
    }

    @Test
    public void sameDayEndsAtMidnight() {
        assertTrue(zzjs.a(at(30, 0, 0), at(30, 23, 59)));
        assertFalse(zzjs.a(at(30, 23, 59), at(31, 0, 0)));
    }

    @Test
    public void todayIsNotYesterday() {
        long now = System.currentTimeMillis();
        assertTrue(zzjs.b(now));
        assertFalse(zzjs.b(zzjs.a(now).getTimeInMillis() - 1));
    }
}
