/*
 * Turns a custom-token response into a single Listener call. A present, non-empty token goes to
 * onSuccess. A missing body, an empty token or a request error goes to onFailure.
 */
package app.callback2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.CustomTokenModel;

import app.network.request.DataCallback;

public final class CustomTokenCallback extends DataCallback<CustomTokenModel> {


    private final Listener listener;

    public CustomTokenCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataSuccess(@NonNull BaseModel<CustomTokenModel> baseModel) {
        String msg = "----";
        if (baseModel.data != null) {
            msg += baseModel.data.customToken;
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either case reports code
        // -1, as a null data object does. The listener is called without a check, so it must not
        // be null.
        if (baseModel.data != null && !TextUtils.isEmpty(baseModel.data.customToken)) {
            listener.onSuccess(baseModel.data.customToken);
        } else {
            listener.onFailure(-1, "token null");
        }
    }

    @Override
    public void onErrorWithData(int code, String msg,
                                @Nullable BaseModel<CustomTokenModel> baseModel) {
        // The server's error code and message pass through unchanged.
        listener.onFailure(code, msg);
    }
}
