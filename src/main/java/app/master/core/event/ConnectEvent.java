package app.master.core.event;

/**
 * A node has arrived: MainFragment starts the VPN with it.
 */
public class ConnectEvent {
}
