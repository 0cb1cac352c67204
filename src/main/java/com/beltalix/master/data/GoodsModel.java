/*
 * Maps one product entry from JSON (title, price, sku_id, type) and offers static lookups by name
 * or by SKU. The lookups scan either the list from DefaultConfig or a given list, return the first
 * match, and return null when nothing matches.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.config.DefaultConfig;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息
 */
public class GoodsModel implements Serializable {
    @SerializedName("title")
    @Expose
    public String name;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("sku_id")
    @Expose
    public String skuId;
    @SerializedName("type")
    @Expose
    public int goodsType;

    public int getGoodsType() {
        return goodsType;
    }

    /**
     * type 0 counts as a subscription and 1 as in-app; any other value makes both checks false.
     */
    public boolean isSubscription() {
        return goodsType == 0;
    }

    public boolean isInApp() {
        return goodsType == 1;
    }

    /**
     * Scans DefaultConfig.getGoodsList() and returns the first entry whose name equals the
     * argument; an empty list gives null, and a null argument throws because equals is called on
     * it.
     */
    public static GoodsModel findGoodsModelByName(String name) {
        List<GoodsModel> goodsList = DefaultConfig.getGoodsList();

        if (goodsList.size() > 0) {
            for (GoodsModel goodsModel : goodsList) {
                if (name.equals(goodsModel.name)) {
                    return goodsModel;
                }
            }
        }

        return null;
    }

    /**
     * Same as the lookup above but over the given list; a null or empty list returns null without
     * touching name.
     */
    public static GoodsModel findGoodsModelByName(List<GoodsModel> goodsList, String name) {
        if (goodsList != null && goodsList.size() > 0) {
            for (GoodsModel goodsModel : goodsList) {
                if (name.equals(goodsModel.name)) {
                    return goodsModel;
                }
            }
        }

        return null;
    }

    /**
     * Matches on skuId instead of name and returns the first hit from the configured list, or null
     * when none matches.
     */
    public static GoodsModel findGoodsModelByGoogleSku(String sku) {
        List<GoodsModel> goodsList = DefaultConfig.getGoodsList();

        if (goodsList.size() > 0) {
            for (GoodsModel goodsModel : goodsList) {
                if (sku.equals(goodsModel.skuId)) {
                    return goodsModel;
                }
            }
        }

        return null;
    }
}
