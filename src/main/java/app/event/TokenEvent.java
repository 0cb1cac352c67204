/*
 * Holds one token string, fixed at construction; a null is kept as given.
 */
package app.event;

public class TokenEvent {

    public final String token;

    public TokenEvent(String token) {
        this.token = token;
    }
}
