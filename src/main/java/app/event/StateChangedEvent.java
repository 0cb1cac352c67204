/*
 * Holds one int state that is fixed at construction and never changed.
 */
package app.event;

/**
 * Carries VpnManager's own state (1 idle, 2 stopping, 4 running, 6 launched).
 */
public class StateChangedEvent {

    public final int state;

    public StateChangedEvent(int state) {
        this.state = state;
    }
}
