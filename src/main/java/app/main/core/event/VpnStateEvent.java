/*
 * Immutable holder of one page state, plus a helper that posts it.
 */
package app.main.core.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Connection page state, 1..6: connecting, connecting, connected, disconnecting, disconnecting,
 * disconnected.
 */
public class VpnStateEvent {

    public final int state;

    public VpnStateEvent(int state) {
        this.state = state;
    }

    /**
     * Builds a new event and posts it on the default EventBus, so only subscribers registered
     * there receive it.
     */
    public static void post(int state) {
        EventBus.getDefault().post(new VpnStateEvent(state));
    }
}
