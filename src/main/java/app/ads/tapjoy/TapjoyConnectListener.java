package app.ads.tapjoy;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import app.vpn.client.events.AdEvent;

import p.b.a.c;

public final class TapjoyConnectListener implements TJConnectListener {
    @Override public void onConnectSuccess() {
        // Set only on success. A failed connect leaves connected false.
        TapjoyState.connected = true;
        Tapjoy.setDebugEnabled(false);
        c.c().b(new AdEvent("tap_joy"));
    }
    
    @Override public void onConnectFailure() {
    }
    
}
