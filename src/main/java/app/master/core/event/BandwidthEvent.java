package app.master.core.event;

/**
 * Every sender passes "traffic used up" (used >= total).
 */
public class BandwidthEvent {

    public final boolean isConnected;

    public BandwidthEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
