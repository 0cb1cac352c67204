package app.callback;

/**
 * Interface for providing values based on a provided key and value.
 */
public interface ValueProvider {

    /**
     * Provides a value based on the provided key and value.
     * @param key the int value to use for calculation
     * @param value the value to use for calculation
     * @return the calculated value
     */
    <T> T provide(int key, Object value);
}
