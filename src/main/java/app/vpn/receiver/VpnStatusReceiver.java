/*
 * Answers broadcasts aimed at a running VpnCoreService: code 14 in extra "ad" stops the VPN, and
 * code 103 writes into the ordered result extras whether the core is running and VPN permission is
 * still held.
 */
package app.vpn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import com.belvetec.ang.service.VpnCoreService;

import java.lang.ref.SoftReference;

public class VpnStatusReceiver extends BroadcastReceiver {
    public SoftReference<VpnCoreService> serviceRef;

    public boolean permitted;

    public VpnStatusReceiver(VpnCoreService service) {
        this.serviceRef = new SoftReference<VpnCoreService>(service);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VpnCoreService service = serviceRef.get();
        // The service is held softly, so once it has been collected, broadcasts are ignored.
        if (intent == null || service == null) {
            return;
        }

        int command = intent.getIntExtra("ad", 0);
        switch (command) {
            case 14: {
                service.stopVpn(false, false);
                break;
            }
            case 103: {
                boolean active =
                        service.getPoint().getIsRunning()
                                && VpnService.prepare(service) == null;
                // getResultExtras(true) creates the bundle if the sender supplied none, so "ag" is
                // always set for code 103.
                Bundle result = getResultExtras(true);
                // 返回运行状态给广播发送方
                result.putBoolean("ag", active);
                setResultExtras(result);
                break;
            }
        }
    }
}
