/*
 * Handles a reward request. On success it posts a ShowRewardEvent with the reward type and the
 * bandwidth and score gains, then hands the user info to AuthManager. For reward type 1 it also
 * saves the timestamp given at construction. Errors change no stored state.
 */
package app.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.ShowRewardEvent;
import com.beltalix.master.data.UserInfoModel;

import app.account.auth.AuthManager;
import app.config.DefaultConfig;
import app.network.request.DataCallback;

public final class RewardCallback extends DataCallback<UserInfoModel> {

    private final int rewardType;
    private final long timestamp;


    public RewardCallback(int rewardType, long timestamp) {
        this.rewardType = rewardType;
        this.timestamp = timestamp;
    }

    @Override
    public void onDataSuccess(@NonNull BaseModel<UserInfoModel> baseModel) {
        UserInfoModel data = baseModel.data;
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShowRewardEvent(rewardType, data.bandwidth.gain, data.score.gain));
        AuthManager.applyUserInfo(baseModel.data);
        if (rewardType == 1) {
            // The stored value is the constructor's timestamp, not the time the response arrived;
            // other reward types leave the stored timestamp untouched.
            DefaultConfig.setRewardTimestamp(timestamp);
        }
    }

    @Override
    public void onErrorWithData(int code, String msg,
                                @Nullable BaseModel<UserInfoModel> baseModel) {
        String log = code + " ----- " + msg;
    }

}
