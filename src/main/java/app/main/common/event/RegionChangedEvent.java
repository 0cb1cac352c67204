package app.main.common.event;

/**
 * The selected region changed, so MainFragment reconnects.
 */
public class RegionChangedEvent {
}
