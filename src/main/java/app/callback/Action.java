package app.callback;

/**
 * Interface for executing actions.
 */
public interface Action {

    /**
     * Executes an action.
     */
    void run();
}
