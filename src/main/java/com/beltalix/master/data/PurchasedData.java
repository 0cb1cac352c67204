/*
 * Stored record of one purchase: SKU, token, order id, acknowledged and auto-renewing flags,
 * purchase state and goods type. Gson reads and writes these fields under the one-letter keys a to
 * g, and only fields marked with Expose take part. Instances are created through
 * newBuilder()...build() and can be changed later through the setters.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasedData {
    /**
     * sku
     */
    @SerializedName("a")
    @Expose
    public String mSku;
    /**
     * token
     */
    @SerializedName("b")
    @Expose
    public String mToken;
    /**
     * orderId
     */
    @SerializedName("c")
    @Expose
    public String mOrderId;
    /**
     * Keys are single letters, so JSON saved earlier is read back only while each key stays
     * unchanged; renaming a key leaves that field at its default for old data.
     */
    @SerializedName("d")
    @Expose
    public boolean mAcknowledged;
    @SerializedName("e")
    @Expose
    public boolean mAutoRenewing;
    @SerializedName("f")
    @Expose
    public int mPurchaseState;
    /**
     * The extra parentheses around "g" have no effect; the key is simply g.
     */
    @SerializedName(("g"))
    @Expose
    public int mGoodsType;

    /**
     * The returned builder starts with null strings, false flags and zero ints.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public int getGoodsType() {
        return mGoodsType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String getSku() {
        return mSku;
    }

    public String getToken() {
        return mToken;
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }

    public boolean isAutoRenewing() {
        return mAutoRenewing;
    }

    public void setAcknowledged(boolean acknowledged) {
        mAcknowledged = acknowledged;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        mAutoRenewing = autoRenewing;
    }

    public void setGoodsType(int goodsType) {
        mGoodsType = goodsType;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setPurchaseState(int purchaseState) {
        mPurchaseState = purchaseState;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public void setToken(String token) {
        mToken = token;
    }

    /**
     * Copies all seven builder fields through the setters, so a field never set on the builder
     * arrives as null, false or 0.
     */
    private PurchasedData(Builder builder) {
        setSku(builder.mSku);
        setToken(builder.mToken);
        setOrderId(builder.mOrderId);
        setAcknowledged(builder.mAcknowledged);
        setAutoRenewing(builder.mAutoRenewing);
        setPurchaseState(builder.mPurchaseState);
        setGoodsType(builder.mGoodsType);
    }

    /**
     * Chained setters return the same Builder, and its methods can be called in any order before
     * build.
     */
    public static final class Builder {
        public String mSku;
        public String mToken;
        public String mOrderId;
        public boolean mAcknowledged;
        public boolean mAutoRenewing;
        public int mPurchaseState;
        public int mGoodsType;

        private Builder() {
        }

        public Builder acknowledged(boolean acknowledged) {
            mAcknowledged = acknowledged;
            return this;
        }

        public Builder autoRenewing(boolean autoRenewing) {
            mAutoRenewing = autoRenewing;
            return this;
        }

        /**
         * Each call returns a new PurchasedData that holds the builder's current values.
         */
        public PurchasedData build() {
            return new PurchasedData(this);
        }

        public Builder goodsType(int goodsType) {
            mGoodsType = goodsType;
            return this;
        }

        public Builder orderId(String orderId) {
            mOrderId = orderId;
            return this;
        }

        public Builder purchaseState(int purchaseState) {
            mPurchaseState = purchaseState;
            return this;
        }

        public Builder sku(String sku) {
            mSku = sku;
            return this;
        }

        public Builder token(String token) {
            mToken = token;
            return this;
        }
    }
}
