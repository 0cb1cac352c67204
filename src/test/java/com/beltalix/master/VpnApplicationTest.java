/*
 * Checks that the application instance is the one stored as AppState's context, and that
 * AppState's static activity stack reports a started activity as the top and forgets it once the
 * activity is destroyed.
 */
package com.beltalix.master;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.account.auth.AppState;

@RunWith(RobolectricTestRunner.class)
public class VpnApplicationTest {

    @Test
    public void startSetsContextAndTracksTheTopActivity() {
        assertSame(VpnApplication.class, AppState.appContext.getClass());
        AppState.activityStack.clear(); // static: earlier tests in this JVM may leave activities behind

        // setup() drives create, start, resume and visible, so the activity must already be
        // registered as the top by the next line.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), AppState.getTopActivity());

        controller.pause().stop().destroy();
        assertNull(AppState.getTopActivity());
    }
}
