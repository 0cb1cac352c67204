/*
 * Looks up the country of an IP by sending two GET requests at once, one to a JSON API and one to
 * an HTML page, with request signing and device info turned off. Both callbacks share one
 * RegionLookup, whose delivered flag lets only the first reply reach the listener.
 */
package app.account.auth;

import com.beltalix.master.data.RegionInfoData;

import app.config.TestConfig;
import app.network.request.ApiRequest;
import app.network.request.RequestUrl;

import java.util.concurrent.atomic.AtomicBoolean;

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
        // getAndSet makes the check and the mark a single atomic step, so callbacks that race
        // cannot both pass. A null result that arrives first still wins, and if both requests fail
        // the listener is never called.
        if (owner.delivered.getAndSet(true)) return;
        if (owner.listener != null) owner.listener.onRegionFound(info);
    }

    public static void lookupRegion(String vpnip, Listener listener) {
        RegionLookup owner = new RegionLookup(listener);
        // 请求非SSL

        RequestUrl ipApiUrl = RequestUrl.parse(TestConfig.getIpApiUrl() + "/json/" + vpnip);
        ipApiUrl.method = "GET";
        ApiRequest ipApiRequest = new ApiRequest(ipApiUrl);
        ipApiRequest.useSignature = false;
        ipApiRequest.useDeviceInfo = false;
        ipApiRequest.listener = new IpApiCallback(owner);
        ipApiRequest.execute();

        RequestUrl ipPageUrl = RequestUrl.parse(TestConfig.getIpPageUrl() + "/ip-address/ipv4/" + vpnip);
        ipPageUrl.method = "GET";
        ApiRequest ipPageRequest = new ApiRequest(ipPageUrl);
        ipPageRequest.useSignature = false;
        ipPageRequest.useDeviceInfo = false;
        ipPageRequest.listener = new IpPageCallback(owner);
        ipPageRequest.execute();


    }
}
