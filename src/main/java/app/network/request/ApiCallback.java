/*
 * Turns a raw response body into a typed result and routes it to abstract hooks. onSuccess
 * resolves T from the subclass's generic superclass and parses the body with
 * AppUtils.parseJsonType. It then asks isValid: valid data goes to onDataSuccess, while invalid
 * data first goes to onBusinessFailure and, unless that hook handles it, to onErrorWithData with
 * 880015. Transport failures reach onErrorWithData with null data.
 */
package app.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.auth.AppUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ApiCallback<T> implements ResponseListener {

    @Override
    public void onSuccess(@NonNull Call call, @NonNull Response response, @NonNull String responseBody) {
        final Type type = getType();
        if (type == null) {
            onErrorWithData(880006, "Please implement interface Callback or fill the generic!", null);
            return;
        }

        final T data = AppUtils.parseJsonType(responseBody, type);
        if (data == null) {
            onErrorWithData(880006, "Decode error2", null);
            return;
        }

        if (isValid(data)) {
            onDataSuccess(data);
        } else {
            if (!onBusinessFailure(data)) {
                onErrorWithData(880015, null, data);
            }
        }
    }

    /**
     * Resolves only when the runtime class directly extends a parameterized type. For example, new
     * ApiCallback<Foo>(){} gives Foo, while a subclass of a non-generic subclass gives null.
     */
    public Type getType() {
        final Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            return ((ParameterizedType) superClass).getActualTypeArguments()[0];
        }
        return null;
    }

    @Override
    public void onFailure(int code, String message) {
        onErrorWithData(code, message, null);
    }

    public abstract void onErrorWithData(int code, String message, @Nullable T data);


    public boolean onBusinessFailure(@NonNull T data) {
        return false;
    }

    public boolean isValid(@NonNull T data) {
        return true;
    }

    public abstract void onDataSuccess(@NonNull T data);
}
