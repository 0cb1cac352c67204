package app.callback2;

/**
 * Receives the custom token of a quick login, or the failure.
 */
public interface Listener {

    void onSuccess(String token);

    void onFailure(int code, String message);
}
