package app.main.core.event;

/**
 * Asks MainFragment to connect (idle) or to stop (connected).
 */
public class ConnectionActionEvent {
}
