/*
 * Shows two region labels: the server used before and the one in use now. The previous one comes
 * from JSON stored under "aa", falling back to a region lookup on the host stored under "l". The
 * current one arrives later: onViewCreated dispatches this fragment through OrderedResultReceiver,
 * and onResult fills the label from JSON under "ab", from a lookup on
 * DefaultConfig.getServerHost(), or with a not-connected text. setRegionSubtitle is the shared
 * lookup path for both labels.
 */
package com.beltalix.master.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.RegionInfoData;
import com.beltalix.master.databinding.LocationFragmentBinding;
import com.beltalix.master.ui.view.LocationItemView;

import app.shared.config.ads.callback.defaults.AdConfig;
import app.receiver.OrderedResultReceiver;
import app.account.auth.RegionLookup;
import app.account.auth.AppUtils;
import app.config.DefaultConfig;

public class LocationFragment extends BaseFragment<LocationFragmentBinding> implements OrderedResultReceiver.ResultCallback {

    @Override
    public int getLayoutRes() {
        return R.layout.location_fragment;
    }

    /**
     * An empty or null host sets can_not_get_it at once. Otherwise the lookup answers through a
     * callback: a null result leaves the subtitle as it was, and a non-null one is applied inside
     * runOnUi so the view is touched on the UI thread.
     */
    public final void setRegionSubtitle(final LocationItemView itemView, final String hostStr) {
        if (TextUtils.isEmpty(hostStr)) {
            itemView.setSubtitle(UiUtils.getString(R.string.can_not_get_it));
            return;
        }
        RegionLookup.lookupRegion(hostStr, infoData -> {
            if (infoData == null) {
                return;
            }
            runOnUi(() -> itemView.setSubtitle(infoData.getNameString()));
        });
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        AppUtils.logPageOpen("location");
        bindDismissClick(binding.titleBarLayout.getBackButton());

        // 获取之前连接的服务器
        String srcServer = DefaultConfig.Holder.instance.getString("aa", "");
        // A null parse result sends the label to the host lookup instead of a stored name.
        RegionInfoData srcRegionInfoData = AppUtils.parseJson(srcServer, RegionInfoData.class);
        if (srcRegionInfoData == null) {
            String serverHost = DefaultConfig.Holder.instance.getString("l", null);
            setRegionSubtitle(binding.beforeItemView, serverHost);
        } else {
            binding.beforeItemView.setSubtitle(srcRegionInfoData.getNameString());
        }

        // 获取当前连接的服务器
        OrderedResultReceiver.dispatch(this);
        OrderedResultReceiver.dispatch(AdConfig.CALLBACK);
    }

    @Override
    public void onResult(boolean isConnected, Intent intent, Bundle extra) {
        // isConnected picks the path: the stored or looked-up server name when connected, and a
        // fixed not_connected text otherwise.
        if (isConnected) {
            // connected
            String serverInfo = DefaultConfig.Holder.instance.getString("ab", "");
            RegionInfoData regionInfoData = AppUtils.parseJson(serverInfo, RegionInfoData.class);
            if (regionInfoData == null) {
                String serverHost = DefaultConfig.getServerHost();
                setRegionSubtitle(binding.afterItemView, serverHost);
            } else {
                binding.afterItemView.setSubtitle(regionInfoData.getNameString());
            }
        } else {
            // disconnected
            binding.afterItemView.setSubtitle(UiUtils.getString(R.string.not_connected));
        }
    }
}
