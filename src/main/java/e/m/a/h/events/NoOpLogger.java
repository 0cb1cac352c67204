package e.m.a.h.events;

import java.util.logging.Level;

import p.b.a.g_2;

/**
 * Discards every message and throwable, at any level.
 */
public class NoOpLogger implements g_2 {

    @Override
    public void a(Level level, String s) {

    }

    @Override
    public void a(Level level, String s, Throwable throwable) {

    }
}
