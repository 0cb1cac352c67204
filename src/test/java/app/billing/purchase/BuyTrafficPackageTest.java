/*
 * Drives a purchase from the services drawer through the goods dialog into BillingManager and the
 * backend replacement's charges record. It then checks that the added traffic reaches both the
 * backend user and the local UserConfig. First the store has nothing to sell, so the buy ends in a
 * toast with no charge. Then a purchase placed in the store is handed straight to handlePurchase.
 */
package app.billing.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.beltalix.master.ui.activity.MainScreenCase.idle;

import android.app.Dialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.beltalix.master.ServerApp;
import com.beltalix.master.ui.activity.MainActivity;
import com.beltalix.master.ui.fragment.ServicesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.config.UserConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import backend.BackendCallsTest;
import backend.BackendServer;

/** Buying a traffic package: the goods dialog, the billing answer, the charges call and the traffic it adds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerApp.class)
public class BuyTrafficPackageTest {

    @After
    public void clearStore() {
        // The store map is static and shared with other tests.
        BillingClient.owned.clear();
    }

    @Test
    public void goodsDialogGoesToBillingAndAPurchaseIsChargedAsTraffic() throws Exception {
        BackendServer.User user = BackendCallsTest.signIn("buyer@example.com");
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle(1000);

        // The idles and the hand-stepped drawer scroll, needed with frame callbacks paused, let
        // the drawer open before the services fragment is looked up.
        activity.provide(1013, null);
        idle(500);
        activity.binding.drawerLayout.computeScroll();
        idle(500);
        activity.findFragment(ServicesFragment.class).binding.serverBuy.performClick();
        // The latest dialog is the goods dialog opened by the click just before.
        Dialog goods = ShadowDialog.getLatestDialog();
        goods.findViewById(R.id.buy_button).performClick();
        idle(500);
        // The store answers unpaid: no product to sell, so nothing is charged.
        assertEquals(activity.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
        assertTrue(ServerApp.server.charges.isEmpty());

        // The test's own purchase of the dialog's goods, handed on as a verified one: it is charged and adds traffic.
        float total = user.total;
        Purchase paid = new Purchase("{\"productId\":\"subscription_yearly\",\"purchaseToken\":\"paid-1\",\"purchaseTime\":1}", "");
        // The purchase is listed under "subs" so the store reports it as owned while it is
        // handled.
        BillingClient.owned.put("subs", new ArrayList<>(Collections.singletonList(paid)));
        activity.goodsPurchaser.billingManager.handlePurchase(paid);
        // charges is filled by the backend's own threads, so the test polls instead of asserting
        // at once.
        BackendCallsTest.await(() -> ServerApp.server.charges.contains("paid-1"));
        assertEquals(total + 70 * 1024, user.total, 0.01);

        // The resume is what brings the local value in line: the test waits until the float under
        // "f" is within 0.01 of the backend total.
        controller.pause().resume();
        BackendCallsTest.await(() -> Math.abs(UserConfig.Holder.instance.getFloat("f", 0) - user.total) < 0.01);
        controller.pause().stop().destroy();
    }
}
