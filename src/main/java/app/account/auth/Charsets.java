/*
 * Holds a shared UTF-8 Charset constant for callers.
 */
package app.account.auth;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
