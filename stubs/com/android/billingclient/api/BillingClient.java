// Stand-in for Play Billing's BillingClient: no store here, so it connects at once, offers no products and owns nothing (unpaid) unless a test adds to `owned`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** The store's owned purchases by SKU type ("inapp", "subs"): empty; only a test's own call adds one. */
    public static final Map<String, List<Purchase>> owned = new HashMap<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Becomes ready and reports OK at once, on the caller's thread, without reaching a store; Play
     * Billing connects to the Play service asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(0));
    }

    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? 0 : -1);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(result(-1), null);
        List<Purchase> list = owned.get(skuType);
        return new Purchase.PurchasesResult(result(0), list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        Purchase purchase = ready ? find(params.purchaseToken) : null;
        if (purchase != null) {
            for (List<Purchase> list : owned.values()) list.remove(purchase);
        }
        consumeListener.onConsumeResponse(result(!ready ? -1 : purchase != null ? 0 : 8), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        ackListener.onAcknowledgePurchaseResponse(result(!ready ? -1 : find(params.purchaseToken) != null ? 0 : 8));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        // Always offers an empty product list, whatever SKUs are asked.
        detailsListener.onSkuDetailsResponse(result(ready ? 0 : -1), ready ? new ArrayList<>() : null);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Never opens a purchase screen: both the caller and the listener get item unavailable.
        BillingResult result = result(ready ? 4 : -1);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    private static Purchase find(String token) {
        for (List<Purchase> list : owned.values()) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseToken().equals(token)) return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * Ignored here; Play Billing's build throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
