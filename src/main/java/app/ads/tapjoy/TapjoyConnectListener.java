/*
 * On a successful Tapjoy connect, records it in TapjoyState, turns SDK debug output off and posts
 * an AdEvent tagged tap_joy on the default EventBus.
 */
package app.ads.tapjoy;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import app.vpn.client.events.AdEvent;

import org.greenrobot.eventbus.EventBus;

public final class TapjoyConnectListener implements TJConnectListener {
    @Override public void onConnectSuccess() {
        TapjoyState.connected = true;
        Tapjoy.setDebugEnabled(false);
        EventBus.getDefault().post(new AdEvent("tap_joy"));
    }
    
    @Override public void onConnectFailure() {
    }
    
}
