/*
 * EventBus Logger that discards every message and throwable passed to either log overload.
 */
package e.m.a.h.events;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class NoOpLogger implements Logger {

    @Override
    public void log(Level level, String msg) {

    }

    @Override
    public void log(Level level, String msg, Throwable throwable) {

    }
}
