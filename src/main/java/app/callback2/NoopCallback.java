/*
 * Response callback that ignores the reply: both the success and the error hook have empty bodies,
 * so a request sent with it changes no state here.
 */
package app.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;

import app.network.request.DataCallback;

public final class NoopCallback extends DataCallback<Object> {

    @Override
    public void onDataSuccess(@NonNull BaseModel<Object> baseModel) {
    }

    @Override
    public void onErrorWithData(int code, String msg, @Nullable BaseModel<Object> baseModel) {
    }
}
