/*
 * Carries the outcome of a build step: a success flag, a message that holds the produced text on
 * success, and optional data.
 */
package app.vpn.core;

public class ConnectResult {
    public boolean success;
    public String message;
    public Object data;

    public ConnectResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public ConnectResult(boolean success, String message, Object data) {
        this(success, message);
        this.data = data;
    }
}
