/*
 * Static helpers used across the app: dp, sp and screen-size conversions, Firebase Analytics and
 * Crashlytics logging, Gson parsing and writing through one configured builder, billing signature
 * checks, and a remote-config refresh. fetchRemoteConfig is the main path: it fetches Firebase
 * Remote Config, filters and resolves ad placement lists against AppState.getVersionCode, and
 * writes the results, along with several raw strings and limits, into the AdIdConfig,
 * DefaultConfig and RemoteConfig stores. The density, screen, image and logging helpers read
 * AppState.appContext, so it must be set before they run.
 */
package app.account.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.beltalix.master.data.AdCtrlModel;
import com.beltalix.master.data.RewardAdLimitModel;

import app.ui.refresh.ClassicsFooterView;
import app.ads.mopub.MoPubStarter;
import app.ads.tapjoy.TapjoyState;
import app.config.AdIdConfig;
import app.config.DefaultConfig;
import app.config.RemoteConfig;
import app.json.adapter.DoubleDeserializer;
import app.json.adapter.FloatDeserializer;
import app.json.adapter.IntegerAdapter;
import app.json.adapter.LongDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AppUtils {

    // Crashlytics failures are caught and dropped, so reporting an error never throws back into
    // the caller's own catch block.
    public static void logException(Throwable ex) {
        try {
            FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Throwable ignored) {
        }
    }

    // Unrounded dp-to-pixel value; dpToPx is the rounded int variant.
    public static float dpToPxFloat(final float dp) {
        return (dp * AppState.appContext.getResources().getDisplayMetrics().density);
    }

    // Builds an android.resource URI from the fixed package name and a numeric resource id, for
    // APIs that take a URI instead of an id.
    public static String getResourceUri(int id) {
        return "android.resource://app.iproxy.free.vpn.proxy.privacy.keeper/" + id;
    }

    // True only for the four fixed consumable ids; null or any other id gives false, because
    // equals is called on the literals.
    public static boolean isConsumeProduct(String productId) {
        return "consume_10".equals(productId)
                || "consume_50".equals(productId)
                || "consume_100".equals(productId)
                || "consume_1000".equals(productId);
    }


    /**
     * @return 屏幕高度 px
     */
    public static int getScreenHeight() {
        // Size of the default display in pixels, read fresh on each call.
        WindowManager wm = (WindowManager) AppState.appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * @return 屏幕宽度 px
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppState.appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        return size.x;
    }


    // Plain-text ACTION_SEND intent carrying a share subject and summary text;
    // FLAG_ACTIVITY_NEW_TASK lets it be started from a non-activity context.
    public static Intent createShareIntent() {
        AppState.getCurrentContext();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, UiUtils.getString(R.string.share));

        String extra = null;

        if (TextUtils.isEmpty(extra)) {
            extra = UiUtils.getString(R.string.share_summary, "app.iproxy.free.vpn.proxy.privacy.keeper");
        }

        intent.putExtra(Intent.EXTRA_TEXT, extra);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    // True while either of the two ad SDK start flags is still unset; false only once both are
    // set.
    public static boolean isAdInitPending() {
        return !MoPubStarter.moPubStarted || !TapjoyState.connected;
    }

    public static int findFreeMessageId() {
        return DelayedMessageHandler.getInstance().findFreeKey(2000, 1000);
    }


    // Returns a classic footer whose spinner uses the FixedBehind style.
    public static RefreshFooter createFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooterView(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
    }

    // Uses scaledDensity so sizes follow the user's font scale; adding 0.5 before the int cast
    // rounds positive values, e.g. 12sp at scaledDensity 2.625 is 31.5 + 0.5 = 32.
    public static int spToPx(float sp) {
        return (int) (AppState.appContext.getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
    }


    // The original JSON is passed as the signed data, with the signature. An invalid embedded key
    // spec surfaces as IOException and is reported as not verified.
    public static boolean verifyPurchase(Purchase purchase) {
        try {
            return verifySignature(purchase.getOriginalJson(), purchase.getSignature());
        } catch (IOException e) {
            return false;
        }
    }

    // Returns null on any parse failure instead of throwing, so callers must null-check; only
    // @Expose fields are filled, per createGson.
    @Nullable
    public static <T> T parseJson(String json, Class<T> clz) {
        try {
            return createGson().fromJson(json, clz);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // TypeToken.getParameterized builds a runtime Set-of-clz type, since a Class alone cannot
    // carry the element type; parse failures give null.
    public static <T> Set<T> parseSet(String jsonText, Class<T> clz) {
        Type type = TypeToken.getParameterized(Set.class, clz).getType();
        return parseJsonType(jsonText, type);
    }


    // Fetches remote config, accepting a cached result up to 15 * 60 seconds old, and on success
    // activates it and copies each section into local stores. A failed fetch writes nothing, so
    // the stores keep their previous values. The catch covers only starting the fetch and adding
    // the listener; the listener body runs later, when the task completes, outside this try.
    public static void fetchRemoteConfig() {
        try {
            FirebaseRemoteConfig.getInstance().fetch(15 * 60).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    FirebaseRemoteConfig.getInstance().activate();
                    {
                        //ad
                        String json = FirebaseRemoteConfig.getInstance().getString("ads");
                        // parseList returns null on malformed JSON, and the null or empty check
                        // then skips the whole ad section.
                        List<AdCtrlModel> adModels = parseList(json, AdCtrlModel.class);
                        if (adModels != null && !adModels.isEmpty()) {
                            AdCtrlModel adModel = null;
                            // Picks the first model, in list order, whose own versionLimit is at
                            // or below this build's version code and that still has at least one
                            // scene after filtering. Filtering changes each inspected model's
                            // lists in place, including models that end up rejected.
                            for (AdCtrlModel model : adModels) {
                                int code = AppState.getVersionCode();
                                if (model != null && model.versionLimit <= code && model.showScenesList != null && !model.showScenesList.isEmpty()) {
                                    boolean tooLargeVersionLimit = false;
                                    for (Iterator<AdCtrlModel.ShowScenesModel> itor = model.showScenesList.iterator(); itor.hasNext(); ) {
                                        AdCtrlModel.ShowScenesModel ssm = itor.next();
                                        // Drops scenes that are null, unnamed or need a newer
                                        // version; with version code 52, a scene with versionLimit
                                        // 53 is removed and one with 52 is kept. Units inside kept
                                        // scenes are filtered the same way.
                                        if (ssm == null || ssm.name == null || ssm.versionLimit > code) {
                                            itor.remove();
                                        } else {
                                            // A null unit list becomes an empty one, so the
                                            // appendFrom, copyFrom and removal loops below can
                                            // iterate every kept scene's list without null checks.
                                            if (ssm.adIdList == null) {
                                                ssm.adIdList = new ArrayList<>();
                                            } else {
                                                for (Iterator<AdCtrlModel.IdUnitModel> idListItor = ssm.adIdList.iterator(); idListItor.hasNext(); ) {
                                                    AdCtrlModel.IdUnitModel idUnitModel = idListItor.next();
                                                    if (idUnitModel == null || idUnitModel.versionLimit > code) {
                                                        idListItor.remove();
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // A model whose scenes were all filtered out is passed over
                                    // and the search moves on to the next model.
                                    tooLargeVersionLimit = model.showScenesList.isEmpty();
                                    if (!tooLargeVersionLimit) {
                                        adModel = model;
                                        break;
                                    }
                                }
                            }
                            // When no model qualifies, nothing is written and the ad ids stored
                            // earlier stay in place.
                            if (adModel != null) {
                                List<AdCtrlModel.ShowScenesModel> scenesList = adModel.showScenesList;
                                for (AdCtrlModel.ShowScenesModel ssm : scenesList) {
                                    // appendFrom adds the units of other scenes by name; only the
                                    // first scene with a matching name is used, and empty names
                                    // are skipped. Scenes are handled in list order, so a later
                                    // source scene has not yet had its incomplete units removed,
                                    // but this scene's own removal pass below filters them out.
                                    if (ssm.appendFrom != null && ssm.appendFrom.size() > 0) {
                                        for (String name : ssm.appendFrom) {
                                            if (TextUtils.isEmpty(name)) {
                                                continue;
                                            }
                                            for (AdCtrlModel.ShowScenesModel otherScene : scenesList) {
                                                if (name.equals(otherScene.name)) {
                                                    ssm.adIdList.addAll(otherScene.adIdList);
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // copyFrom fills a unit's type, provider and id from the unit
                                    // whose index equals copyIndex in the first scene named
                                    // copyFrom; a negative copyIndex turns copying off, and if no
                                    // unit has that index the unit keeps its own values. Any unit
                                    // still missing adId, adProvider or adType is then removed.
                                    for (Iterator<AdCtrlModel.IdUnitModel> idItor = ssm.adIdList.iterator(); idItor.hasNext(); ) {
                                        AdCtrlModel.IdUnitModel idm = idItor.next();
                                        if (!TextUtils.isEmpty(idm.copyFrom) && idm.copyIndex >= 0) {
                                            for (AdCtrlModel.ShowScenesModel otherScene : scenesList) {
                                                if (idm.copyFrom.equals(otherScene.name)) {
                                                    for (AdCtrlModel.IdUnitModel sourceUnit : otherScene.adIdList) {
                                                        if (sourceUnit.index == idm.copyIndex) {
                                                            idm.adType = sourceUnit.adType;
                                                            idm.adProvider = sourceUnit.adProvider;
                                                            idm.adId = sourceUnit.adId;
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        if (TextUtils.isEmpty(idm.adId)
                                                || TextUtils.isEmpty(idm.adProvider)
                                                || TextUtils.isEmpty(idm.adType)
                                        ) {
                                            idItor.remove();
                                        }
                                    }

                                    // A scene left with no usable units writes nothing, so its
                                    // stored value stays as before.
                                    if (ssm.adIdList.isEmpty()) {
                                        continue;
                                    }

                                    // Each known scene name stores its unit list as JSON under its
                                    // own key; scene names not listed here are ignored.
                                    switch (ssm.name) {
                                        case "reward": {
                                            AdIdConfig.Holder.instance.putString("a", toJson(ssm.adIdList));
                                            break;
                                        }
                                        case "home_banner": {
                                            AdIdConfig.Holder.instance.putString("d", toJson(ssm.adIdList));
                                            break;
                                        }
                                        case "vpn_connection": {
                                            AdIdConfig.Holder.instance.putString("f", toJson(ssm.adIdList));
                                            break;
                                        }
                                        case "vpn_disconnection": {
                                            AdIdConfig.Holder.instance.putString("g", toJson(ssm.adIdList));
                                            break;
                                        }
                                        case "activity_create": {
                                            AdIdConfig.Holder.instance.putString("b", toJson(ssm.adIdList));
                                            break;
                                        }
                                        case "activity_resume": {
                                            // The resume interval is floored at secondsToMillis(5)
                                            // = 5000; a remote value of 2000 is stored as 5000,
                                            // while 30000 is kept.
                                            long interval = Math.max(ssm.interval, secondsToMillis(5));
                                            DefaultConfig.Holder.instance.putLong("i", interval);
                                            AdIdConfig.Holder.instance.putString("c", toJson(ssm.adIdList));
                                            break;
                                        }
                                        case "server_list": {
                                            AdIdConfig.Holder.instance.putString("e", toJson(ssm.adIdList));
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }


                    {
                        //block typeList
                        String json = FirebaseRemoteConfig.getInstance().getString("bt_blacklist");
                        // The blacklist is stored only when it parses to a non-empty set, so an
                        // empty or malformed value leaves the previous list in place.
                        if (!TextUtils.isEmpty(json)) {
                            Set<String> set = parseSet(json, String.class);
                            if (set != null && !set.isEmpty()) {
                                DefaultConfig.Holder.instance.putString("j", toJson(set));
                            }
                        }
                    }

                    {
                        // Both region strings are handed over as read, with no emptiness check
                        // here.
                        RegionRepository.instance.loadRegions(
                                FirebaseRemoteConfig.getInstance().getString("regions"),
                                FirebaseRemoteConfig.getInstance().getString("level_regions")
                        );
                    }


                    {
                        //推荐内容
                        String json = FirebaseRemoteConfig.getInstance().getString("hot_apps");
                        // This value and the next are passed to the store raw, with no parsing or
                        // emptiness check.
                        RemoteConfig.Holder.instance.putString("a", json);
                    }


                    {
                        //等级
                        String json = FirebaseRemoteConfig.getInstance().getString("level_arr");
                        RemoteConfig.Holder.instance.putString("b", json);

                    }

                    {
                        //积分
                        String json = FirebaseRemoteConfig.getInstance().getString("ads_limit");
                        // The three limits are written only when the JSON parses to a model; on
                        // failure all three keep their stored values.
                        RewardAdLimitModel limitModel = AppUtils.parseJson(json, RewardAdLimitModel.class);
                        if (limitModel != null) {
                            int numLimit = limitModel.numLimitDay;
                            DefaultConfig.Holder.instance.putInt("u", numLimit);
                            int score = limitModel.score;
                            DefaultConfig.Holder.instance.putInt("x", score);
                            int bandwidth = limitModel.bandwidth;
                            DefaultConfig.Holder.instance.putInt("w", bandwidth);
                        }

                    }

                    {
                        String json = FirebaseRemoteConfig.getInstance().getString("android_latest_update");

                        DefaultConfig.Holder.instance.putString("ac", json);

                    }

                }


            });

        } catch (Throwable ex) {
            // Only failures thrown while starting the fetch reach here; they are printed and also
            // sent to Crashlytics.
            ex.printStackTrace();
            AppUtils.logException(ex);
        }
    }


    // Uses the device's default locale, so digits and decimal separators follow the user's
    // settings; %.1f on 1.5 yields 1,5 under a German locale.
    public static String formatString(String fmt, Object... args) {
        return String.format(Locale.getDefault(), fmt, args);
    }


    public static void logPageOpen(String page) {
        Bundle params = new Bundle();
        params.putString("page", page);
        logEvent("open_page", params);
    }


    // Adds 0.5 before truncating so positive results round to the nearest pixel, e.g. 10dp at
    // density 2.75 is 27.5 + 0.5 = 28.
    public static int dpToPx(float dp) {
        Context ctx = AppState.appContext;
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void logEarnFlowClick(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        logEvent("earn_flow_click", bundle);
    }


    // Every logging helper here ends in this call, so each one needs AppState.appContext to be
    // set.
    public static void logEvent(String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(AppState.appContext).logEvent(eventName, params);
    }




    public static void logMenuClick(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        logEvent("menu_click", bundle);
    }



    // Loads the URL into the view with Glide, bound to AppState.appContext rather than the view's
    // activity; the placeholder shows until the image arrives.
    public static void loadImage(String url, ImageView imageView) {
        com.bumptech.glide.Glide.with(AppState.appContext)

                .load(url).placeholder(R.drawable.ic_placeholder)
                .into(imageView);
    }

    // A new Gson is built on each call. Only fields marked @Expose are read or written, and each
    // numeric adapter is registered for both the boxed and the primitive type, since Gson looks
    // adapters up by exact type.
    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.registerTypeAdapter(Integer.class, new IntegerAdapter());
        builder.registerTypeAdapter(int.class, new IntegerAdapter());
        builder.registerTypeAdapter(Long.class, new LongDeserializer());
        builder.registerTypeAdapter(long.class, new LongDeserializer());
        builder.registerTypeAdapter(Float.class, new FloatDeserializer());
        builder.registerTypeAdapter(float.class, new FloatDeserializer());
        builder.registerTypeAdapter(Double.class, new DoubleDeserializer());
        builder.registerTypeAdapter(double.class, new DoubleDeserializer());
        return builder.create();
    }

    // Drives the indicator from the pager's scroll and selection callbacks through
    // IndicatorPageListener.
    public static void bindIndicator(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new IndicatorPageListener(magicIndicator));
    }


    // Checks a Base64 SHA1withRSA signature over the bytes of signedData against the embedded
    // Base64 X.509 public key. Empty data or an empty signature returns false before the key is
    // decoded. A missing RSA provider throws RuntimeException and a malformed key throws
    // IOException. A signature that is not valid Base64, or any exception during verification,
    // returns false.
    public static boolean verifySignature(String signedData, String signature) throws IOException {

        String base64Key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmUlP8QIRJMP+2J+x3QjDsJRII6K62dkPM1hQKveCkogrfQlML7l6AkT+2ay7vBdV3oPiOCbn/mXXa/qpX69HHUOvwhWxBbSJlcVPZW0j/cqUj/4diwK8LJdX3krxolYPbmSc8HCf42FCMuyRGJYMyuxwtHf+//vgIXNGEJeU8IQwGargTH/PcIKjvBdrqAmwWSE71+ravLbadT2kWjJ4DmsPH69AtMisfIfQ0yfmddTDFS2SJTE/2Ul1MFQrz+XZ6MtcN0Z//nYTqNB/fvcRAGMD59gT9zMURpivr1q+3jWvJqd0mj7VPDwOE5ynzL3+HwaSzPcjp8P4Wqx6chLpqwIDAQAB";

        boolean verified = false;
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64Key) && !TextUtils.isEmpty(signature)) {
            PublicKey key = null;
            try {
                byte[] decodedKey = Base64.decode(base64Key, Base64.DEFAULT);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                key = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e) {
                String msg = "Invalid key specification: " + e;
                throw new IOException(msg);
            }

            byte[] signatureBytes;
            try {
                signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return false;
            }
            try {
                Signature signatureAlgorithm = Signature.getInstance("SHA1withRSA");
                signatureAlgorithm.initVerify(key);
                signatureAlgorithm.update(signedData.getBytes());
                verified = signatureAlgorithm.verify(signatureBytes);
            } catch (NoSuchAlgorithmException e) {
            } catch (InvalidKeyException e) {
            } catch (SignatureException e) {
            }
        }
        return verified;
    }

    // Shared by parseList and parseSet; the caller's T is not checked against type, and any parse
    // error returns null.
    public static <T> T parseJsonType(String json, Type type) {
        try {
            return createGson().fromJson(json, type);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // Returns -1 when the platform has no status_bar_height dimen; otherwise the height in pixels.
    public static int getStatusBarHeight(Context context) {

        int result = -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static <T> List<T> parseList(String jsonText, Class<T> clz) {
        Type type = TypeToken.getParameterized(List.class, clz).getType();
        return parseJsonType(jsonText, type);
    }

    public static long oneMinuteMillis() {
        return 1L * 60 * 1000;
    }

    public static long oneDayMillis() {
        return 1L * 24 * 3600 * 1000;
    }

    // The 1L factor makes the product a long, so daysToMillis(30) = 2,592,000,000 does not
    // overflow int, whose max is 2,147,483,647.
    public static long daysToMillis(int days) {
        return 1L * days * 24 * 3600 * 1000;
    }

    public static long secondsToMillis(int seconds) {
        return 1L * seconds * 1000;
    }

    public static void logClickButton(String name) {
        Bundle params = new Bundle();
        params.putString("name", name);
        logEvent("click_button", params);
    }

    // The bundle key is adCode itself, and the value joins type and adId with an underscore, e.g.
    // type show and adId abc give show_abc.
    public static void logAdEvent(String adId, String type, String adCode) {
        Bundle params = new Bundle();
        params.putString(adCode, type + "_" + adId);


        logEvent("ad_event", params);
    }

    // Returns null rather than throwing if writing fails; only @Expose fields are written.
    @Nullable
    public static String toJson(Object object) {
        try {
            return createGson().toJson(object);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // Same rounding as dpToPx, but reads density from the given context, so it does not depend on
    // AppState.appContext.
    public static int dpToPxWithContext(Context ctx, float dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
