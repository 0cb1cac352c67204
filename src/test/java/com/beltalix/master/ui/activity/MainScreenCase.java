package com.beltalix.master.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        return started.get(started.size() - 1).get();
    }

    @After
    public void destroy() {
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
    }

    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Moves the clock in frame-sized steps, so each step's frame lifts the layout barrier before
     * the next: the traffic ring's tail animation repeats forever once the user has traffic.
     */
    public static void idle(long ms) {
        for (long t = 0; t <= ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
        }
    }
}
