package app.network.request;

import androidx.annotation.NonNull;

import n.e0;
import n.e_2;

public interface ResponseListener {
    void onSuccess(@NonNull e_2 call, @NonNull e0 response, @NonNull String responseBody);

    /**
     * Receives either a local 8800xx code or the unsuccessful response's own code.
     */
    void onFailure(int code, String message);
}
