/*
 * Has no fields, so it carries none of the regions itself.
 */
package app.master.core.event;

public class RegionsUpdatedEvent {
}
