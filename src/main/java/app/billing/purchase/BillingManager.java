package app.billing.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.firebase_auth.zzjs;
import com.google.android.gms.internal.play_billing.zzb;
import com.beltalix.master.data.GoodsModel;
import com.beltalix.master.data.PurchasedData;

import e.b.a.a.a0;
import e.b.a.a.b;
import e.b.a.a.b0;
import e.b.a.a.c;
import e.b.a.a.c0;
import e.b.a.a.d0;
import e.b.a.a.d_2;
import e.b.a.a.e_2;
import e.b.a.a.f0;
import e.b.a.a.g0;
import e.b.a.a.h0;
import e.b.a.a.h_2;
import e.b.a.a.i_2;
import e.b.a.a.j_2;
import e.b.a.a.k_2;
import e.b.a.a.l0;
import e.b.a.a.l_2;
import e.b.a.a.o_2;
import e.b.a.a.p_2;
import e.b.a.a.r;
import e.b.a.a.x;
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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Owns one billing client for the activity and handles its connection, purchase updates and
 * consume results, then reports the newest verified purchase to the server.
 */
public class BillingManager implements k_2, i_2, Handler.Callback {

    public final FragmentActivity activity;
    public c billingClient;
    public boolean billingReady;
    public String pendingToken;

    /**
     * Starts connecting right away and asks for existing purchases once setup succeeds, so owned
     * items are restored without user action.
     */
    public BillingManager(FragmentActivity activity) {
        this.activity = activity;

        // Fallback purchase check in case the setup below does not finish in time
        zzjs.a(1009, AppUtils.toMillis(60), this);

        try {
            startConnection(isConnected -> {
                if (isConnected) {
                    queryPurchases();
                }

                // Runs whether setup succeeded or failed, so message 1009 is withdrawn once setup
                // has reported a result.
                zzjs.g(1009);
            });
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e);
        }

        // Registers for events so TokenEvent delivery reaches onEventReceive.
        EventBus.getDefault().register(this);
    }

    /**
     * Created lazily and kept for reuse; this object is passed in as the listener for purchase
     * updates.
     */
    public final c getBillingClient() {
        if (billingClient == null) {
            FragmentActivity context = this.activity;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = new d_2(true, context, this);
        }

        return billingClient;
    }

    /**
     * Restores ownership state; any query error aborts the whole pass, so a partial list is never
     * acted on.
     */
    public void queryPurchases() {
        whenReady(isReady -> {
            if (!isReady) return;
            if (billingClient == null) return;

            // Subscriptions are queried only when the client reports support; otherwise the slot
            // stays null and is skipped below.
            final j_2.a subsPurchases = isSubscriptionsSupported() ?
                    getBillingClient().a("subs") : null;
            final j_2.a inappPurchases = getBillingClient().a("inapp");
            final j_2.a[] purchasesResults = {subsPurchases, inappPurchases};

            for (final j_2.a p : purchasesResults) {
                // A non-zero code from either query stops here, and nothing is handled until a
                // later query succeeds.
                if (p != null && p.b.a != 0) return;
            }

            final List<j_2> list = new ArrayList<>();
            for (final j_2.a p : purchasesResults) {
                if (p != null && p.a() != null)
                    for (final j_2 purchase : p.a())
                        if (AppUtils.verifyPurchase(purchase))
                            list.add(purchase);
            }

            j_2 latestPurchase = null;
            for (j_2 purchase : list) {
                if (TextUtils.isEmpty(purchase.c())) continue;

                GoodsModel goodsModel = GoodsModel.findGoodsModelByGoogleSku(purchase.c());
                if (goodsModel != null) {
                    goodsModel.isInApp();
                } else {
                    AppUtils.isConsumeProduct(purchase.c());
                }

                // Only the purchase with the largest a() value is handled, so older purchases in
                // the same pass are ignored.
                if (latestPurchase != null) {
                    if (purchase.a() > latestPurchase.a()) {
                        latestPurchase = purchase;
                    }
                } else {
                    latestPurchase = purchase;
                }
            }

            handlePurchase(latestPurchase);
        });
    }

    @Override
    public boolean handleMessage(final Message msg) {
        // Message 1009 triggers a purchase query; every message is reported as handled.
        if (msg.what == 1009) {
            queryPurchases();
        }

        return true;
    }

    /**
     * Delivered on the main thread, so pendingToken is read and written on that thread here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(final TokenEvent event) {
        consumeToken(event.token);
    }

    public void launchSubscription(final String sku) {
        launchBillingFlow(sku, "subs", null, null);
    }

    /**
     * Consumes a purchase token. A repeat request for the token already in flight is ignored until
     * the consume result arrives.
     */
    public final void consumeToken(String token) {
        if (TextUtils.isEmpty(token)) return;
        if (token.equals(pendingToken)) return;

        pendingToken = token;

        c client = getBillingClient();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        h_2 consumeParams = new h_2(null);
        consumeParams.a = token;
        d_2 clientImpl = (d_2) client;
        // A disconnected client reports failure at once through the same callback, which clears
        // pendingToken.
        if (!clientImpl.a()) {
            a(x.m, consumeParams.a);
        } else if (clientImpl.a(new g0(clientImpl, consumeParams, this), 30000L, new f0(this, consumeParams)) == null) {
            a(clientImpl.b(), consumeParams.a);
        }
    }

    /**
     * Consume callback. Clears pendingToken on every outcome so the same token can be retried.
     */
    @Override
    public void a(@NonNull e.b.a.a.g_2 billingResult, @NonNull String purchaseToken) {
        final String msg = "onConsumeResponse: " + responseToString(billingResult);

        pendingToken = null;

        // Codes 0 and 8 lead to a fresh query so the owned-items state catches up with the
        // consume.
        if (billingResult.a == 0 || billingResult.a == 8)
            queryPurchases();
    }

    /**
     * Reports false whenever the client is not connected, so queryPurchases then skips
     * subscriptions.
     */
    public boolean isSubscriptionsSupported() {
        d_2 clientImpl = (d_2) getBillingClient();
        boolean connected = clientImpl.a();
        e.b.a.a.g_2 billingResult;
        if (!connected) {
            billingResult = x.m;
        } else {
            int feature = -1;
            switch ("subscriptions".hashCode()) {
                case 1987365622:
                    feature = 0;
                    break;
                default:
                    break;
            }
            if (feature == 0) {
                billingResult = clientImpl.h ? x.l : x.i;
            } else if (feature == 1) {
                billingResult = clientImpl.i ? x.l : x.i;
            } else if (feature == 2) {
                billingResult = clientImpl.b("inapp");
            } else if (feature == 3) {
                billingResult = clientImpl.b("subs");
            } else if (feature == 4) {
                billingResult = clientImpl.k ? x.l : x.i;
            } else {
                zzb.zzb("BillingClient", "Unsupported feature: ".concat("subscriptions"));
                billingResult = x.q;
            }
        }
        return billingResult.a == 0;
    }

    public void launchInApp(final String sku) {
        launchBillingFlow(sku, "inapp", null, null);
    }


    /**
     * Setup result goes to the callback exactly once per call, whether the client is already
     * connected, connecting, closed or newly bound.
     */
    public void startConnection(BoolCallback callback) {
        c client = getBillingClient();
        e_2 listener = new e_2() {
            @Override
            public void a(@NonNull e.b.a.a.g_2 billingResult) {
                final String msg = "onBillingSetupFinished: " + responseToString(billingResult);

                // billingReady is set before the callback runs, so whenReady calls made from
                // inside the callback skip reconnecting.
                if (billingResult.a == 0) {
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
        };

        d_2 clientImpl = (d_2) client;
        if (clientImpl.a()) {
            zzb.zza("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.a(x.l);
        } else {
            int state = clientImpl.a_4;
            // State 1 means connecting and 3 means closed; both answer with an error instead of
            // binding again.
            if (state == 1) {
                zzb.zzb("BillingClient", "Client is already in the process of connecting to billing service.");
                listener.a(x.d);
            } else if (state == 3) {
                zzb.zzb("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                listener.a(x.m);
            } else {
                // Marked as connecting before binding so a second call during setup takes the
                // state 1 branch.
                clientImpl.a_4 = 1;
                a0 broadcastManager = clientImpl.d;
                b0 receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The purchases-updated receiver is registered only once per client, guarded by
                // receiver.b.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.b, filter);
                    receiver.b = true;
                }
                zzb.zza("BillingClient", "Starting in-app billing setup.");
                clientImpl.g = clientImpl.new a(listener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = clientImpl.e_3.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo info = services.get(0);
                    ServiceInfo serviceInfo = info.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = info.serviceInfo.name;
                        // Binds only to a service whose package is com.android.vending; any other
                        // match falls through to the failure path.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent serviceIntent = new Intent(intent);
                            serviceIntent.setComponent(component);
                            serviceIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the setup result
                            // comes later through clientImpl.g.
                            if (clientImpl.e_3.bindService(serviceIntent, clientImpl.g, 1)) {
                                return;
                            }
                        }
                    }
                }
                // Reset to 0 so a later startConnection can try binding again.
                clientImpl.a_4 = 0;
                listener.a(x.c);
            }
        }
    }

    /**
     * Purchase update callback. Only the newest verified purchase in the list is handled.
     */
    @Override
    public void a(@NonNull e.b.a.a.g_2 billingResult, @Nullable List<j_2> list) {
        final String msg = "onPurchasesUpdated: " + responseToString(billingResult);

        if (billingResult.a == 0 && list != null) {
            j_2 latestPurchase = null;

            for (final j_2 purchase : list) {
                if (!AppUtils.verifyPurchase(purchase)) {
                    continue;
                }

                final String purchaseMsg = "onPurchasesUpdated: sku=" + purchase.c() + ", token=" + purchase.b();

                if (latestPurchase != null) {
                    if (purchase.a() > latestPurchase.a()) {
                        latestPurchase = purchase;
                    }
                } else {
                    latestPurchase = purchase;
                }
            }

            handlePurchase(latestPurchase);
        } else if (billingResult.a != 1) {
            zzjs.h(R.string.try_again_later);
        }
    }

    /**
     * Consumable products are consumed, others acknowledged; both kinds are then reported to the
     * server.
     */
    public final void handlePurchase(j_2 purchase) {
        if (purchase == null) return;

        final String msg = "BillingManager.updatePayedSubsSku: " + purchase.c();

        if (AppUtils.isConsumeProduct(purchase.c())) {
            consumeToken(purchase.b());
        } else {
            String token = purchase.b();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            e.b.a.a.a acknowledgeParams = new e.b.a.a.a(null);
            acknowledgeParams.a = token;
            c client = getBillingClient();
            // The acknowledge result is only formatted, and no step here depends on its outcome.
            b listener = billingResult -> {
                final String ackMsg = "onAcknowledgePurchaseResponse: " + responseToString(billingResult);
            };
            d_2 clientImpl = (d_2) client;
            if (!clientImpl.a()) {
                listener.a(x.m);
            } else if (TextUtils.isEmpty(acknowledgeParams.a())) {
                zzb.zzb("BillingClient", "Please provide a valid purchase token.");
                listener.a(x.j);
            } else if (!clientImpl.l) {
                listener.a(x.b);
            } else if (clientImpl.a(new h0(clientImpl, acknowledgeParams, listener), 30000L, new l0(listener)) == null) {
                listener.a(clientImpl.b());
            }
        }

        // A missing acknowledged field counts as true. purchaseState 4 maps to 2 and anything
        // else, including a missing field (default 1), maps to 1. goodsType is always 1.
        final PurchasedData data = PurchasedData.newBuilder()
                .sku(purchase.c())
                .token(purchase.b())
                .orderId(purchase.c.optString("orderId"))
                .acknowledged(purchase.c.optBoolean("acknowledged", true))
                .autoRenewing(purchase.c.optBoolean("autoRenewing"))
                .purchaseState(purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2)
                .goodsType(1)
                .build();

        // Sends to the server only when no report is running, the token differs from the one
        // stored under "b", and an account is signed in.
        if (!PurchaseGuard.getInProgress().get()
                && !data.getToken().equals(UserConfig.Holder.instance.getString("b", (String) null))
                && AuthManager.instance.currentUser != null) {
            // Set before the request is built so another purchase event cannot start a second
            // report meanwhile.
            PurchaseGuard.getInProgress().set(true);

            RequestUrl requestUrl = CommonUtils.buildApiRequest();
            HttpUrl.Builder chargesUrl = requestUrl.urlBuilder;
            if (chargesUrl != null) {
                chargesUrl.addPathSegment("charges");
            }
            requestUrl.method = "POST";

            ApiRequest request = new ApiRequest(requestUrl);
            request.listener = new PurchaseCallback(data);

            String sku = data.getSku();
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

            request.execute();
        }
    }

    /**
     * Builds log text such as "responseCode=7, msg=..." from the code and debug message.
     */
    @NonNull
    public final String responseToString(e.b.a.a.g_2 billingResult) {
        StringBuilder text = new StringBuilder();
        text.append("responseCode=");
        text.append(billingResult.a);
        text.append(", msg=");
        text.append(billingResult.b);
        return text.toString();
    }

    /**
     * Looks up details for the SKU, then starts the Play purchase screen. The purchase outcome
     * comes later through the purchase update callback.
     */
    public void launchBillingFlow(final String sku, final String skuType, final String oldSku, final String oldToken) {
        zzjs.a(activity, R.string.waiting, false);

        List<String> skuList = new ArrayList<>();
        skuList.add(sku);

        final ArrayList<String> finalSkuList = new ArrayList<String>(skuList);

        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }

        c client = getBillingClient();

        // Runs when the SKU details lookup finishes; the details list can be null when the lookup
        // failed.
        e.b.a.a.m_2 listener = (billingResult, skuDetailsList) -> {
            final String msg = "BillingManager.querySkuDetailsAsync: " + responseToString(billingResult);

            zzjs.a();

            if (billingResult.a != 0) {
                zzjs.h(R.string.try_again_later);
                return;
            }

            if (skuDetailsList == null) {
                zzjs.h(R.string.try_again_later);
                return;
            }

            l_2 skuDetails = null;

            // The first details entry whose id equals the requested SKU is used; with no match the
            // flow stops with a retry message.
            for (final l_2 item : skuDetailsList) {
                if (sku.equals(item.a())) {
                    skuDetails = item;
                    break;
                }
            }

            if (skuDetails == null) {
                zzjs.h(R.string.try_again_later);
                return;
            }

            final l_2 finalSkuDetail = skuDetails;

            // Connection is checked again because time passes between the details lookup and the
            // launch.
            whenReady(isReady -> {
                if (!isReady) {
                    zzjs.h(R.string.try_again_later);
                    return;
                }

                final ArrayList<l_2> skuDetailsParamsList = new ArrayList<l_2>();
                skuDetailsParamsList.add(finalSkuDetail);

                c readyClient = getBillingClient();
                Activity launchActivity = this.activity;
                if (skuDetailsParamsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int size = skuDetailsParamsList.size();
                for (int i = 0; i < size; i++) {
                    if (skuDetailsParamsList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuDetailsParamsList.size() > 1) {
                    l_2 firstDetails = skuDetailsParamsList.get(0);
                    String firstType = firstDetails.b();
                    int typeCount = skuDetailsParamsList.size();
                    for (int i = 0; i < typeCount; i++) {
                        if (!firstType.equals(skuDetailsParamsList.get(i).b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String firstPackage = firstDetails.c();
                    int packageCount = skuDetailsParamsList.size();
                    if (TextUtils.isEmpty(firstPackage)) {
                        for (int i = 0; i < packageCount; i++) {
                            if (!TextUtils.isEmpty(skuDetailsParamsList.get(i).c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    } else {
                        for (int i = 0; i < packageCount; i++) {
                            if (!firstPackage.equals(skuDetailsParamsList.get(i).c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                }

                e.b.a.a.f_2 flowParams = new e.b.a.a.f_2(null);
                flowParams.a = null;
                flowParams.b = null;
                flowParams.e = null;
                flowParams.c = oldSku;
                flowParams.d = oldToken;
                flowParams.f = 0;
                flowParams.g = skuDetailsParamsList;
                flowParams.h = false;

                d_2 launchClient = (d_2) readyClient;
                e.b.a.a.g_2 launchResult;
                // Labeled block: every error path breaks out with its own launchResult, so only a
                // started purchase screen reaches the x.l assignment.
                launch:
                {
                    if (!launchClient.a()) {
                        launchResult = x.m;
                        launchClient.a(launchResult);
                    } else {
                        ArrayList<l_2> detailsList = flowParams.d();
                        l_2 details = detailsList.get(0);
                        String type = details.b();
                        // Subscription purchases need client support flag h.
                        if (type.equals("subs") && !launchClient.h) {
                            zzb.zzb("BillingClient", "Current client doesn't support subscriptions.");
                            launchResult = x.o;
                            launchClient.a(launchResult);
                        } else {
                            boolean replacingSku = flowParams.c != null;
                            // Replacing an old SKU needs flag i; otherwise the result is x.p.
                            if (!replacingSku || launchClient.i) {
                                ArrayList<l_2> paramsDetails = flowParams.g;
                                int detailsCount = paramsDetails.size();
                                boolean hasPackageNames = true;
                                // hasPackageNames stays true only when every entry has a non-empty
                                // package name, which counts as an extra parameter.
                                for (int i = 0; i < detailsCount; i++) {
                                    if (paramsDetails.get(i).c().isEmpty()) {
                                        hasPackageNames = false;
                                        break;
                                    }
                                }
                                // Any extra parameter needs flag j; without it the launch fails
                                // with x.h.
                                if ((flowParams.h || flowParams.b != null || flowParams.a != null
                                        || flowParams.e != null || flowParams.f != 0 || hasPackageNames)
                                        && !launchClient.j) {
                                    zzb.zzb("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    launchResult = x.h;
                                    launchClient.a(launchResult);
                                } else {
                                    String skus = "";
                                    // Joins entries for logging, e.g. two entries A and B give "A,
                                    // B".
                                    for (int i = 0; i < detailsList.size(); i++) {
                                        skus = String.valueOf(skus) + String.valueOf(detailsList.get(i));
                                        if (i < detailsList.size() - 1) {
                                            skus = String.valueOf(skus).concat(", ");
                                        }
                                    }
                                    zzb.zza("BillingClient",
                                            "Constructing buy intent for " + skus + ", item type: " + type);
                                    Future future;
                                    if (launchClient.j) {
                                        boolean pendingSupported = launchClient.l;
                                        boolean pendingEnabled = launchClient.p;
                                        Bundle extras = new Bundle();
                                        extras.putString("playBillingLibraryVersion", launchClient.b);
                                        if (flowParams.b() != 0) {
                                            extras.putInt("prorationMode", flowParams.b());
                                        }
                                        if (!TextUtils.isEmpty(flowParams.e())) {
                                            extras.putString("accountId", flowParams.e());
                                        }
                                        if (!TextUtils.isEmpty(flowParams.f())) {
                                            extras.putString("obfuscatedProfileId", flowParams.f());
                                        }
                                        if (flowParams.c()) {
                                            extras.putBoolean("vr", true);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                            extras.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.a())) {
                                            extras.putString("oldSkuPurchaseToken", flowParams.a());
                                        }
                                        // Pending purchases are requested only when the client
                                        // both supports them (l) and has them enabled (p).
                                        if (pendingSupported && pendingEnabled) {
                                            extras.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (!details.d().isEmpty()) {
                                            extras.putString("skuDetailsToken", details.d());
                                        }
                                        if (!TextUtils.isEmpty(details.c())) {
                                            extras.putString("skuPackageName", details.c());
                                        }
                                        if (!TextUtils.isEmpty(launchClient.r)) {
                                            extras.putString("accountName", launchClient.r);
                                        }
                                        if (detailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(detailsList.size() - 1);
                                            for (int i = 1; i < detailsList.size(); i++) {
                                                additionalSkus.add(detailsList.get(i).a());
                                            }
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                        }
                                        // Version follows client support: 9 when l is set, else 7
                                        // when flowParams.c() is true, else 6.
                                        int apiVersion = launchClient.l ? 9 : flowParams.c() ? 7 : 6;
                                        future = launchClient.a(new p_2(launchClient, apiVersion, details, type, flowParams, extras), 5000L, null);
                                    } else {
                                        // Without j, the replace call is used only when an old SKU
                                        // is given.
                                        future = replacingSku ? launchClient.a(new o_2(launchClient, flowParams, details), 5000L, null)
                                                : launchClient.a(new r(launchClient, details, type), 5000L, null);
                                    }
                                    try {
                                        // Waits at most 5 seconds for the buy intent; timeout and
                                        // cancellation give x.n, any other failure gives x.m.
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = zzb.zza(response, "BillingClient");
                                        String debugMessage = zzb.zzb(response, "BillingClient");
                                        if (responseCode != 0) {
                                            new StringBuilder(52)
                                                    .append("Unable to buy item, Error response code: ")
                                                    .append(responseCode).toString();
                                            e.b.a.a.g_2.a resultBuilder = e.b.a.a.g_2.a();
                                            resultBuilder.a = responseCode;
                                            resultBuilder.b = debugMessage;
                                            launchResult = resultBuilder.a();
                                            // A non-zero code is also sent to the purchase update
                                            // listener with a null list, so that callback shows
                                            // the error message.
                                            launchClient.d.a().a(launchResult, null);
                                            break launch;
                                        }
                                        // The proxy activity carries the buy intent and the result
                                        // receiver that returns the purchase outcome to the
                                        // client.
                                        Intent intent = new Intent(launchActivity, ProxyBillingActivity.class);
                                        intent.putExtra("result_receiver", launchClient.s);
                                        intent.putExtra("BUY_INTENT",
                                                (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        launchActivity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException e) {
                                        final String timeoutMsg = "Time out while launching billing flow: ; for sku: "
                                                + skus + "; try to reconnect";
                                        launchResult = x.n;
                                        launchClient.a(launchResult);
                                        break launch;
                                    } catch (Exception e) {
                                        final String errorMsg = "Exception while launching billing flow: ; for sku: "
                                                + skus + "; try to reconnect";
                                        launchResult = x.m;
                                        launchClient.a(launchResult);
                                        break launch;
                                    }
                                    launchResult = x.l;
                                }
                            } else {
                                zzb.zzb("BillingClient", "Current client doesn't support subscriptions update.");
                                launchResult = x.p;
                                launchClient.a(launchResult);
                            }
                        }
                    }
                }

                final String launchMsg = "launchBillingFlow: " + responseToString(launchResult);

                // Code 7 gets its own message telling the user the item is already owned.
                if (launchResult.a == 7) {
                    zzjs.h(R.string.you_have_already_purchased);
                }
            });
        };

        d_2 clientImpl = (d_2) client;
        // Each early failure still runs the listener, so the waiting indicator is closed and a
        // retry message is shown.
        if (!clientImpl.a()) {
            listener.a(x.m, null);
        } else if (TextUtils.isEmpty(skuType)) {
            zzb.zzb("BillingClient", "Please fix the input params. SKU type can't be empty.");
            listener.a(x.g, null);
        } else if (clientImpl.a(new c0(clientImpl, skuType, finalSkuList, null, listener), 30000L, new d0(listener)) == null) {
            listener.a(clientImpl.b(), null);
        }
    }

    /**
     * Runs the callback at once when setup has succeeded before; otherwise connects and reports
     * the setup result. billingReady becomes false only after a failed setup.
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
