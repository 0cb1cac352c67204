/*
 * Has no fields, so it carries no state value of its own.
 */
package app.main.core.event;

public class AuthStateEvent {
}
