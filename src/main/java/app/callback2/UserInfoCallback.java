/*
 * Applies a fetched user profile to AuthManager on success. On a 401 error it clears the stored
 * token and asks AuthManager for a new ID token, and it ignores every other error code.
 */
package app.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.UserInfoModel;

import app.account.auth.AuthManager;
import app.config.UserConfig;
import app.network.request.DataCallback;

public final class UserInfoCallback extends DataCallback<UserInfoModel> {

    @Override
    public void onDataSuccess(@NonNull BaseModel<UserInfoModel> baseModel) {
        AuthManager.applyUserInfo(baseModel.data);
    }

    @Override
    public void onErrorWithData(int code, String msg,
                                @Nullable BaseModel<UserInfoModel> baseModel) {
        // unauthorized: drop the stored token and refresh it
        if (code == 401) {
            UserConfig.setToken(null);
            AuthManager.instance.refreshIdToken();
        }
    }
}
