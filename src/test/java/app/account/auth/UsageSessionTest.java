/*
 * Checks that PrefsUsageTracker opens a session each time an activity comes to the front: after
 * one full lifecycle and a second start, two sessions are stored, the first closed with a
 * non-negative duration and the second still open with -1.
 */
package app.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beltalix.master.data.UseTimeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.config.DefaultConfig;

@RunWith(RobolectricTestRunner.class)
public class UsageSessionTest {

    @Test
    public void eachTimeTheAppComesToTheFrontASessionOpensAndTheLastOneIsClosed() {
        DefaultConfig.Holder.instance.putString("h", null); // a former test's sessions may be stored
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        ActivityController<Activity> again = Robolectric.buildActivity(Activity.class).setup();

        List<UseTimeData> usage = PrefsUsageTracker.getInstance().loadUsage();
        assertEquals(2, usage.size());
        assertTrue(usage.get(0).getDuration() >= 0);
        // -1 marks the session that is still open because the second activity has not been paused.
        assertEquals(-1, usage.get(1).getDuration());
        // Closes the second activity so it does not outlive the test.
        again.pause().stop().destroy();
    }
}
