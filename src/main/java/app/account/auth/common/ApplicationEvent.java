/*
 * Has no fields, so only the type itself can carry any meaning.
 */
package app.account.auth.common;

public class ApplicationEvent {
}
