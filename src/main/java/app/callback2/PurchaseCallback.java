/*
 * Finishes a purchase request. On success it posts a TokenEvent carrying the purchase token and
 * stores that token as the user id. On error it stores the token only for some codes. Both paths
 * set the shared PurchaseGuard flag back to false.
 */
package app.callback2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.PurchasedData;
import com.beltalix.master.data.UpdateOrderModel;

import app.config.UserConfig;
import app.event.TokenEvent;
import app.network.request.BaseModelCallback;

public final class PurchaseCallback extends BaseModelCallback<UpdateOrderModel> {

    private final PurchasedData purchase;

    public PurchaseCallback(PurchasedData purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onDataSuccess(@NonNull BaseModel<UpdateOrderModel> baseModel) {
        // The event is posted before setUserId, so a subscriber run on the posting thread still
        // reads the previous user id.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TokenEvent(purchase.getToken()));
        UserConfig.setUserId(purchase.getToken());
        PurchaseGuard.getInProgress().set(false);
    }

    @Override
    public void onErrorWithData(int code, String msg,
                                @Nullable BaseModel<UpdateOrderModel> baseModel) {
        // store the token for codes 10000..879999 except 30001
        if (code != 30001 && (code >= 10000 && code < 880000)) {
            UserConfig.setUserId(purchase.getToken());
        }
        PurchaseGuard.getInProgress().set(false);
    }
}
