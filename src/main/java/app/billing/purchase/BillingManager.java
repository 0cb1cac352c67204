/*
 * Connects to the Play billing client, starts subscription and in-app purchase flows, and
 * processes purchases the user owns. Purchases arrive from two places: onPurchasesUpdated after a
 * flow, or queryPurchases, which runs after setup, after a successful consume and on the delayed
 * message 1009. Both paths pick the verified purchase with the latest purchase time and pass it to
 * handlePurchase. handlePurchase consumes or acknowledges that purchase and may report it to the
 * server. The billingReady flag lets whenReady skip reconnecting, and pendingToken blocks a second
 * consume of a token already in flight.
 */
package app.billing.purchase;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.GoodsModel;
import com.beltalix.master.data.PurchasedData;

import app.account.auth.AppUtils;
import app.account.auth.AuthManager;
import app.callback.BoolCallback;
import app.callback2.PurchaseCallback;
import app.callback2.PurchaseGuard;
import app.config.UserConfig;
import app.event.TokenEvent;
import app.network.request.ApiRequest;
import app.network.request.CommonUtils;
import app.network.request.RequestUrl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class BillingManager implements PurchasesUpdatedListener, ConsumeResponseListener, Handler.Callback {

    public final FragmentActivity activity;
    public BillingClient billingClient;
    /**
     * Set only in onBillingSetupFinished: true after a setup result of code 0, false after any
     * other code.
     */
    public boolean billingReady;
    /**
     * Token of the consume request now in flight; onConsumeResponse clears it on any result.
     */
    public String pendingToken;

    public BillingManager(FragmentActivity activity) {
        this.activity = activity;

        // Fallback purchase check in case the setup below does not finish in time
        UiUtils.sendOnce(1009, AppUtils.secondsToMillis(60), this);

        try {
            // The callback cancels message 1009 whether setup succeeded or failed, so the delayed
            // query runs only if setup never reports back.
            startConnection(isConnected -> {
                if (isConnected) {
                    queryPurchases();
                }

                UiUtils.cancel(1009);
            });
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);
        }

        // Registration lets TokenEvent posts reach onEventReceive on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the client on first use, with pending purchases enabled and this object as the
     * purchase listener; later calls return the same instance.
     */
    public final BillingClient getBillingClient() {
        if (billingClient == null) {
            FragmentActivity context = this.activity;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        }

        return billingClient;
    }

    /**
     * Reads owned subscriptions (only when the feature is supported) and in-app purchases, then
     * hands the newest verified one to handlePurchase.
     */
    public void queryPurchases() {
        whenReady(isReady -> {
            if (!isReady) return;
            if (billingClient == null) return;

            // A null entry stands for the skipped subscription query and is ignored by both loops
            // below.
            final Purchase.PurchasesResult subsPurchases = isSubscriptionsSupported() ?
                    getBillingClient().queryPurchases("subs") : null;
            final Purchase.PurchasesResult inappPurchases = getBillingClient().queryPurchases("inapp");
            final Purchase.PurchasesResult[] purchasesResults = {subsPurchases, inappPurchases};

            for (final Purchase.PurchasesResult p : purchasesResults) {
                // A non-OK code from either query drops the whole pass, so a failing subscription
                // query also hides in-app purchases.
                if (p != null && p.getResponseCode() != 0) return;
            }

            // Keeps only the purchases that pass AppUtils.verifyPurchase.
            final List<Purchase> list = new ArrayList<>();
            for (final Purchase.PurchasesResult p : purchasesResults) {
                if (p != null && p.getPurchasesList() != null)
                    for (final Purchase purchase : p.getPurchasesList())
                        if (AppUtils.verifyPurchase(purchase))
                            list.add(purchase);
            }

            Purchase latestPurchase = null;
            for (Purchase purchase : list) {
                // A purchase without an SKU is skipped and can never become the latest.
                if (TextUtils.isEmpty(purchase.getSku())) continue;

                GoodsModel goodsModel = GoodsModel.findGoodsModelByGoogleSku(purchase.getSku());
                if (goodsModel != null) {
                    goodsModel.isInApp();
                } else {
                    AppUtils.isConsumeProduct(purchase.getSku());
                }

                // Only the purchase with the largest purchase time is handled, so older purchases in
                // the same pass are ignored.
                if (latestPurchase != null) {
                    // The strict greater-than keeps the earlier-listed purchase on equal times:
                    // for times 100, 300, 300 the second purchase is kept.
                    if (purchase.getPurchaseTime() > latestPurchase.getPurchaseTime()) {
                        latestPurchase = purchase;
                    }
                } else {
                    latestPurchase = purchase;
                }
            }

            // With no verified purchase, latestPurchase stays null and handlePurchase returns at
            // once.
            handlePurchase(latestPurchase);
        });
    }

    @Override
    public boolean handleMessage(final Message msg) {
        // Only message 1009, the fallback scheduled in the constructor, starts a query; every
        // message is reported as handled.
        if (msg.what == 1009) {
            queryPurchases();
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(final TokenEvent event) {
        consumeToken(event.token);
    }

    public void launchSubscription(final String sku) {
        launchBillingFlow(sku, "subs", null, null);
    }

    /**
     * Ignores empty tokens and the token already being consumed; the result arrives in
     * onConsumeResponse.
     */
    public final void consumeToken(String token) {
        if (TextUtils.isEmpty(token)) return;
        if (token.equals(pendingToken)) return;

        pendingToken = token;

        BillingClient client = getBillingClient();
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        client.consumeAsync(consumeParams, this);
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        final String msg = "onConsumeResponse: " + responseToString(billingResult);

        // Clearing the token on any result lets the same token be consumed again later.
        pendingToken = null;

        // Ownership is read again after OK (0) or ITEM_NOT_OWNED (8); other codes trigger no
        // further step.
        if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 8)
            queryPurchases();
    }

    public boolean isSubscriptionsSupported() {
        // Only response code 0 counts as supported.
        return getBillingClient().isFeatureSupported("subscriptions").getResponseCode() == 0;
    }

    public void launchInApp(final String sku) {
        launchBillingFlow(sku, "inapp", null, null);
    }


    /**
     * Connects the client and passes the setup result to the callback, which may be null: true
     * only for code 0. billingReady is updated first.
     */
    public void startConnection(BoolCallback callback) {
        BillingClient client = getBillingClient();
        BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                final String msg = "onBillingSetupFinished: " + responseToString(billingResult);

                if (billingResult.getResponseCode() == 0) {
                    billingReady = true;
                    if (callback != null) {
                        callback.onChanged(true);
                    }
                } else {
                    billingReady = false;
                    if (callback != null) {
                        callback.onChanged(false);
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };

        client.startConnection(listener);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        final String msg = "onPurchasesUpdated: " + responseToString(billingResult);

        if (billingResult.getResponseCode() == 0 && list != null) {
            Purchase latestPurchase = null;

            for (final Purchase purchase : list) {
                if (!AppUtils.verifyPurchase(purchase)) {
                    continue;
                }

                final String purchaseMsg = "onPurchasesUpdated: sku=" + purchase.getSku() + ", token=" + purchase.getPurchaseToken();

                if (latestPurchase != null) {
                    if (purchase.getPurchaseTime() > latestPurchase.getPurchaseTime()) {
                        latestPurchase = purchase;
                    }
                } else {
                    latestPurchase = purchase;
                }
            }

            handlePurchase(latestPurchase);
        } else if (billingResult.getResponseCode() != 1) {
            UiUtils.showToast(R.string.try_again_later);
        }
    }

    public final void handlePurchase(Purchase purchase) {
        if (purchase == null) return;

        final String msg = "BillingManager.updatePayedSubsSku: " + purchase.getSku();

        // Consumable SKUs are consumed, and their handling continues in onConsumeResponse; all
        // other SKUs are acknowledged.
        if (AppUtils.isConsumeProduct(purchase.getSku())) {
            consumeToken(purchase.getPurchaseToken());
        } else {
            String token = purchase.getPurchaseToken();
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            BillingClient client = getBillingClient();
            // The acknowledge result is only formatted into a message string.
            AcknowledgePurchaseResponseListener listener = billingResult -> {
                final String ackMsg = "onAcknowledgePurchaseResponse: " + responseToString(billingResult);
            };
            client.acknowledgePurchase(acknowledgeParams, listener);
        }

        // goodsType is fixed at 1, which is later sent as order_type.
        final PurchasedData data = PurchasedData.newBuilder()
                .sku(purchase.getSku())
                .token(purchase.getPurchaseToken())
                .orderId(purchase.getOrderId())
                .acknowledged(purchase.isAcknowledged())
                .autoRenewing(purchase.isAutoRenewing())
                .purchaseState(purchase.getPurchaseState())
                .goodsType(1)
                .build();

        // The server report goes out only when no report is in progress, the token differs from
        // the string stored under key "b", and a user is signed in. A missing stored string never
        // matches. The shared PurchaseGuard flag is set here, and this method never clears it.
        if (!PurchaseGuard.getInProgress().get()
                && !data.getToken().equals(UserConfig.Holder.instance.getString("b", (String) null))
                && AuthManager.instance.currentUser != null) {
            PurchaseGuard.getInProgress().set(true);

            // Builds a POST to the charges path. PurchaseCallback receives the response along with
            // the purchase data.
            RequestUrl requestUrl = CommonUtils.buildApiRequest();
            HttpUrl.Builder chargesUrl = requestUrl.urlBuilder;
            if (chargesUrl != null) {
                chargesUrl.addPathSegment("charges");
            }
            requestUrl.method = "POST";

            ApiRequest request = new ApiRequest(requestUrl);
            request.listener = new PurchaseCallback(data);

            String sku = data.getSku();
            // Each query parameter goes through the RequestUrl the request holds, and is skipped
            // if that object or its inner builder is null.
            RequestUrl skuRequestUrl = request.urlBuilder;
            if (skuRequestUrl != null) {
                HttpUrl.Builder urlBuilder = skuRequestUrl.urlBuilder;
                if (urlBuilder != null) {
                    urlBuilder.addQueryParameter("sku_id", sku);
                }
            }

            String orderToken = data.getToken();
            RequestUrl tokenRequestUrl = request.urlBuilder;
            if (tokenRequestUrl != null) {
                HttpUrl.Builder urlBuilder = tokenRequestUrl.urlBuilder;
                if (urlBuilder != null) {
                    urlBuilder.addQueryParameter("order_token", orderToken);
                }
            }

            String orderType = String.valueOf(data.getGoodsType());
            RequestUrl typeRequestUrl = request.urlBuilder;
            if (typeRequestUrl != null) {
                HttpUrl.Builder urlBuilder = typeRequestUrl.urlBuilder;
                if (urlBuilder != null) {
                    urlBuilder.addQueryParameter("order_type", orderType);
                }
            }

            // The request runs with sku_id, order_token and order_type, e.g. order_type=1.
            request.execute();
        }
    }

    @NonNull
    public final String responseToString(BillingResult billingResult) {
        StringBuilder text = new StringBuilder();
        text.append("responseCode=");
        text.append(billingResult.getResponseCode());
        text.append(", msg=");
        text.append(billingResult.getDebugMessage());
        return text.toString();
    }

    /**
     * Shows a loading indicator and queries details for the single SKU. It then starts the
     * purchase screen with the matching details once the client is ready. The public launchers
     * pass null for oldSku and oldToken.
     */
    public void launchBillingFlow(final String sku, final String skuType, final String oldSku, final String oldToken) {
        UiUtils.showLoading(activity, R.string.waiting, false);

        List<String> skuList = new ArrayList<>();
        skuList.add(sku);

        final ArrayList<String> finalSkuList = new ArrayList<String>(skuList);

        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }

        BillingClient client = getBillingClient();

        SkuDetailsResponseListener listener = (billingResult, skuDetailsList) -> {
            final String msg = "BillingManager.querySkuDetailsAsync: " + responseToString(billingResult);

            // The indicator is dismissed before any result check, so every outcome leaves it
            // closed.
            UiUtils.dismissLoading();

            if (billingResult.getResponseCode() != 0) {
                UiUtils.showToast(R.string.try_again_later);
                return;
            }

            if (skuDetailsList == null) {
                UiUtils.showToast(R.string.try_again_later);
                return;
            }

            SkuDetails skuDetails = null;

            // Only details whose SKU equals the requested one are used; when none match, the retry
            // toast is shown.
            for (final SkuDetails item : skuDetailsList) {
                if (sku.equals(item.getSku())) {
                    skuDetails = item;
                    break;
                }
            }

            if (skuDetails == null) {
                UiUtils.showToast(R.string.try_again_later);
                return;
            }

            final SkuDetails finalSkuDetail = skuDetails;

            // Reuses the current connection or reconnects before launching, because the details
            // query does not confirm readiness.
            whenReady(isReady -> {
                if (!isReady) {
                    UiUtils.showToast(R.string.try_again_later);
                    return;
                }

                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(finalSkuDetail)
                        .setOldSku(oldSku, oldToken)
                        .build();

                // Launch errors are also sent to the purchase update listener with a null list,
                // so that callback shows the error message.
                BillingResult launchResult = getBillingClient().launchBillingFlow(this.activity, flowParams);

                final String launchMsg = "launchBillingFlow: " + responseToString(launchResult);

                // ITEM_ALREADY_OWNED (7) gets its own message.
                if (launchResult.getResponseCode() == 7) {
                    UiUtils.showToast(R.string.you_have_already_purchased);
                }
            });
        };

        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(finalSkuList).setType(skuType).build(), listener);
    }

    /**
     * Reports true at once when billingReady is set. Otherwise it starts a connection that reports
     * the setup result. If starting throws, the exception is logged and the callback is not
     * called.
     */
    public final void whenReady(BoolCallback callback) {
        if (billingReady) {
            callback.onChanged(true);
        } else {
            try {
                startConnection(callback);
            }  catch (Exception e) {
                AppUtils.logException(e);
                e.printStackTrace();
            }
        }
    }
}
