package app.callback2;

/**
 * An empty marker type. CustomTokenCallback casts it to FirebaseTokenLoginCallback before every
 * use.
 */
public interface Listener {
}
