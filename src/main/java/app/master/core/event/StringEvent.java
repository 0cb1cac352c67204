/*
 * Wraps one string value, set once; a null is kept as given.
 */
package app.master.core.event;

public class StringEvent {

    public final String value;

    public StringEvent(String value) {
        this.value = value;
    }
}
