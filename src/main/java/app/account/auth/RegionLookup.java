package app.account.auth;

import com.beltalix.master.data.RegionInfoData;

import app.config.TestConfig;
import app.network.request.ApiRequest;
import app.network.request.RequestUrl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts two lookups for one address. Only the first call to notifyOnce reaches the listener.
 */
public class RegionLookup {

    public AtomicBoolean delivered;

    public Listener listener;


    public RegionLookup(Listener listener) {
        this.delivered = new AtomicBoolean(false);
        this.listener = listener;
    }

    public interface Listener {
        void onRegionFound(RegionInfoData info);
    }

    public static void notifyOnce(RegionLookup owner, RegionInfoData info) {
        // getAndSet lets only one caller through, even across threads. A null result also counts,
        // so a later good result is dropped.
        if (owner.delivered.getAndSet(true)) return;
        if (owner.listener != null) owner.listener.onRegionFound(info);
    }

    public static void lookupRegion(String vpnip, Listener listener) {
        RegionLookup owner = new RegionLookup(listener);
        // 请求非SSL

        RequestUrl url1 = RequestUrl.parse(TestConfig.getIpApiUrl() + "/json/" + vpnip);
        url1.method = "GET";
        ApiRequest request1 = new ApiRequest(url1);
        // Both requests go out without a signature or device info.
        request1.useSignature = false;
        request1.useDeviceInfo = false;
        request1.listener = new IpApiCallback(owner);
        request1.execute();

        RequestUrl url2 = RequestUrl.parse(TestConfig.getIpPageUrl() + "/ip-address/ipv4/" + vpnip);
        url2.method = "GET";
        ApiRequest request2 = new ApiRequest(url2);
        request2.useSignature = false;
        request2.useDeviceInfo = false;
        request2.listener = new IpPageCallback(owner);
        request2.execute();


    }
}
