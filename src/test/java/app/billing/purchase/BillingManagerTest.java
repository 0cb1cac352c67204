/*
 * Checks that building a BillingManager runs a restore pass against the test-side BillingClient
 * store, whose static owned map lists the purchases reported per product type. After the pass,
 * billing must be ready, the unsigned purchase must still be in the store, and PurchaseGuard must
 * not be left marked in progress.
 */
package app.billing.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.callback2.PurchaseGuard;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @After
    public void clearStore() {
        // owned is static and would carry purchases into the next test.
        BillingClient.owned.clear();
    }

    @Test
    public void restorePassAtStartAnswersUnpaid() throws JSONException {
        // The test's own purchase, not signed with the app's key: the pass must not take it.
        Purchase unsigned = new Purchase("{\"productId\":\"consume_10\",\"purchaseToken\":\"t1\",\"purchaseTime\":1}", "c2lnbmF0dXJl");
        // The purchase is listed before the manager exists so the pass at construction finds it.
        BillingClient.owned.put("inapp", new ArrayList<>(Collections.singletonList(unsigned)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        BillingManager manager = new BillingManager(activity);

        assertTrue(manager.billingReady);
        // The unchanged list shows that the pass neither consumed nor removed the purchase.
        assertEquals(Collections.singletonList(unsigned), BillingClient.owned.get("inapp"));
        assertFalse(PurchaseGuard.getInProgress().get());
    }
}
