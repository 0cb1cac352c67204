// Stand-in for Play Billing's ConsumeParams: the purchase token to consume.
package com.android.billingclient.api;

public class ConsumeParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            if (params.purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
            return params;
        }
    }
}
