/*
 * Holds the provider name given at construction, unchanged.
 */
package app.vpn.client.events;

/**
 * An ad SDK finished starting.
 */
public class AdEvent {

    public final String provider;

    public AdEvent(String provider) {
        this.provider = provider;
    }
}
