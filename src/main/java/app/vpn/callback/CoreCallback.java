package app.vpn.callback;

import android.content.Intent;

import com.belvetec.ang.bean.config.ang.VmessBean;

/**
 * Callbacks VpnManager invokes for state changes, errors, forwarded broadcasts and the connected
 * time.
 */
public interface CoreCallback {
    void onStateChanged(int state);
    boolean canConnect();
    boolean canApplyConfig(VmessBean vmessBean);
    void onError(int source);
    void onIntentResult(int action, Intent intent);
    void onConnectedTime(long elapsedMillis);
}
