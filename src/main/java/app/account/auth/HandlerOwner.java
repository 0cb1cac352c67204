/*
 * An empty type, accepted and ignored by the DelayedMessageHandler and HandlerTask constructors.
 */
package app.account.auth;

public class HandlerOwner {
}
