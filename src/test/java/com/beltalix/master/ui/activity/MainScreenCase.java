/*
 * Gives main-screen tests shared helpers. Every started controller is kept in a list so the @After
 * hook can tear it down. settle drains the main looper for one second of virtual time, while tap,
 * settleDrawer and idle step touches, drawer slides and frames by hand.
 */
package com.beltalix.master.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts main screens for a test and destroys them after it (the activity stack is static). */
public abstract class MainScreenCase {

    protected final List<ActivityController<MainActivity>> started = new ArrayList<>();

    protected MainActivity start() {
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        // The newest controller is last in the list, so this returns the activity just started.
        return started.get(started.size() - 1).get();
    }

    @After
    public void destroy() {
        // A subclass that calls this in the middle of a test must clear started afterwards, or the
        // hook would destroy those controllers a second time.
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
    }

    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Robolectric draws nothing, so the drawer's slide is stepped by hand.
    public static void settleDrawer(MainActivity activity) {
        settle();
        activity.binding.drawerLayout.computeScroll();
        settle();
    }

    /** A tap as a finger gives it: a down and an up dispatched through the window at the view's centre. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a 100 by 40 view at window position (20, 300) is hit at (70, 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Moves the clock in frame-sized steps, so each step's frame lifts the layout barrier before
     * the next: the traffic ring's tail animation repeats forever once the user has traffic.
     */
    public static void idle(long ms) {
        // idle(100) moves the clock 16 ms six times and then 4 ms once; idle(0) runs one
        // zero-length step, which still runs whatever is already due.
        for (long t = 0; t <= ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
        }
    }
}
