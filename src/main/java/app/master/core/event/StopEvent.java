package app.master.core.event;

/**
 * The user cancelled while connecting.
 */
public class StopEvent {
}
