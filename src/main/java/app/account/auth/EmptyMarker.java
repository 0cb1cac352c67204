/*
 * Empty class used as the UsageTracker constructor's parameter type.
 */
package app.account.auth;

public class EmptyMarker {
}
