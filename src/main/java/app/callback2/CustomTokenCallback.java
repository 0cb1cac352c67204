package app.callback2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.CustomTokenModel;

import app.network.request.DataCallback;
import app.ui.misc.FirebaseTokenLoginCallback;

/**
 * The listener must be a FirebaseTokenLoginCallback. Both results cast to it, so any other
 * Listener throws ClassCastException.
 */
public final class CustomTokenCallback extends DataCallback<CustomTokenModel> {


    private final Listener listener;

    public CustomTokenCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull BaseModel<CustomTokenModel> baseModel) {
        String msg = "----";
        if (baseModel.data != null) {
            msg += baseModel.data.customToken;
        }
        // Null data or an empty customToken is reported as a failure with code -1 and "token
        // null", not as success.
        if (baseModel.data != null && !TextUtils.isEmpty(baseModel.data.customToken)) {
            ((FirebaseTokenLoginCallback) listener).onSuccess(baseModel.data.customToken);
        } else {
            ((FirebaseTokenLoginCallback) listener).onFailure(-1, "token null");
        }
    }

    @Override
    public void onFailure(int code, String msg, @Nullable BaseModel<CustomTokenModel> baseModel) {
        ((FirebaseTokenLoginCallback) listener).onFailure(code, msg);
    }
}
