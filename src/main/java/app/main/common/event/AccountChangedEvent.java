/*
 * Carries no fields, so only its type means anything.
 */
package app.main.common.event;

public class AccountChangedEvent {
}
