/*
 * Creates a BillingManager for the activity and starts either the subscription flow or the in-app
 * purchase flow for a goods item's SKU, depending on whether the item is a subscription.
 */
package app.billing.purchase;

import androidx.fragment.app.FragmentActivity;

import com.beltalix.master.data.GoodsModel;

public class PurchaseFlow {

    public BillingManager billingManager;

    public PurchaseFlow(final FragmentActivity activity) {
        billingManager = new BillingManager(activity);
    }

    public void showPurchaseFlow(GoodsModel goods) {
        final String msg = "showPurchaseFlow: sku=" + goods.skuId;

        if (goods.isSubscription()) {
            billingManager.launchSubscription(goods.skuId);
        } else {
            billingManager.launchInApp(goods.skuId);
        }
    }
}
