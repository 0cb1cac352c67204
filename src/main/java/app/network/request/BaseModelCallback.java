/*
 * Adapts ApiCallback to responses wrapped in BaseModel. getType turns the resolved T into
 * BaseModel<T>, so new DataCallback<Foo>(){} parses BaseModel<Foo>. Data is valid only when code
 * is 0. Any other code reaches onErrorWithData with the server's code and msg, and returning true
 * stops ApiCallback's 880015 fallback.
 */
package app.network.request;

import androidx.annotation.NonNull;

import com.beltalix.master.data.BaseModel;
import com.google.gson.reflect.TypeToken;

import app.account.auth.AppState;
import app.account.auth.AuthManager;

import java.lang.reflect.Type;

public abstract class BaseModelCallback<T> extends ApiCallback<BaseModel<T>> {
    @Override
    public boolean onBusinessFailure(@NonNull BaseModel<T> data) {
        onErrorWithData(data.code, data.msg, data);
        return true;
    }

    @Override
    public boolean isValid(@NonNull BaseModel<T> data) {
        return checkResult(data);
    }

    @Override
    public Type getType() {
        Type type = super.getType();
        if (type == null) {
            return null;
        } else {
            return TypeToken.getParameterized(BaseModel.class, type).getType();
        }
    }

    /**
     * 业务成功的数据校验
     */
    public boolean checkResult(@NonNull BaseModel<T> data) {
        int code = data.code;
        if (code == 0) {
            return true;
        }

        // Code 30001 also signs the user out from the current top activity, when one exists.
        if (code == 30001 && AppState.getTopActivity() != null) {
            AuthManager.instance.signOut(AppState.getTopActivity());
        }
        return false;
    }
}
