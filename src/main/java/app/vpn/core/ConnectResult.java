package app.vpn.core;

/**
 * On success, message holds the core config text that launchService stores under "b".
 */
public class ConnectResult {
    public boolean success;
    public String message;
    public Object data;

    public ConnectResult(boolean success, String msg) {
        this.success = success;
        message = msg;
    }

    public ConnectResult(boolean success, String msg, Object data) {
        this(success, msg);
        this.data = data;
    }
}
