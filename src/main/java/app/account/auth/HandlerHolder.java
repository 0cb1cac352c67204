/*
 * Holds the shared DelayedMessageHandler that getInstance returns, created on class load.
 */
package app.account.auth;

public class HandlerHolder {
    public static final DelayedMessageHandler handler = new DelayedMessageHandler(null);

}
