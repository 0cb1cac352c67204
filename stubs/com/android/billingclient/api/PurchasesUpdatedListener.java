// Stand-in for Play Billing's PurchasesUpdatedListener: purchases made or failed through the purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
