/*
 * Turns the JSON lookup result started by RegionLookup into a RegionInfoData, or into null when
 * the country code or name is empty. The result goes through RegionLookup.notifyOnce, so it
 * reaches the listener only if no other answer came first.
 */
package app.account.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.IpApiModel;
import com.beltalix.master.data.RegionInfoData;

import app.network.request.ApiCallback;

public class IpApiCallback extends ApiCallback<IpApiModel> {

    public final RegionLookup owner;

    public IpApiCallback(RegionLookup owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorWithData(int code, String msg, @Nullable IpApiModel data) {
    }

    @Override
    public void onDataSuccess(@NonNull IpApiModel data) {
        if (TextUtils.isEmpty(data.countryCode) || TextUtils.isEmpty(data.country)) {
            RegionLookup.notifyOnce(owner, null);
            return;
        }

        RegionInfoData info = RegionInfoData.newBuilder()
                .countryCode(data.countryCode)
                .nameString(data.country)
                .build();

        RegionLookup.notifyOnce(owner, info);

    }

}
