/*
 * Immutable single flag; it is false whenever used is below total.
 */
package app.master.core.event;

/**
 * Every sender passes "traffic used up" (used >= total).
 */
public class BandwidthEvent {

    public final boolean usedUp;

    public BandwidthEvent(boolean usedUp) {
        this.usedUp = usedUp;
    }
}
