// Stand-in for the Facebook SDK's CallbackManager: hands activity results on to the Facebook callbacks.
package com.facebook;

/**
 * Declares no onActivityResult, unlike the SDK's interface.
 */
public interface CallbackManager {
}
