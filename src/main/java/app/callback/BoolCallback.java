package app.callback;

/**
 * Interface for providing callbacks to perform an operation with a boolean value.
 */
public interface BoolCallback {

    /**
     * Applies the operation on the provided value.
     * @param value the value to apply the operation with
     */
    void onChanged(boolean value);
}
