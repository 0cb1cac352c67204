/*
 * Receives a request's outcome: the raw body on success, or an error code and message.
 */
package app.network.request;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Response;

public interface ResponseListener {
    void onSuccess(@NonNull Call call, @NonNull Response response, @NonNull String responseBody);

    void onFailure(int code, String message);
}
