/*
 * Static helpers. Two of them show a normal in-app tip, with an icon and a formatted message, in a
 * given ViewGroup through TipPresenter. One runs a once-a-day check of a stored version record and
 * may post an update alert. Two read text from an app asset or an input stream. The update check
 * uses the DefaultConfig store: its last-run time is kept under "ad" and the version JSON is read
 * from "ac".
 */
package app.account.auth;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.InAppTipData;
import com.beltalix.master.data.UpdateVersionModel;

import app.config.DefaultConfig;
import core.master.common.type.TipType;
import core.master.common.ui.tip.TipPresenter;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class AppHelper {

    public static void showIntegralTip(ViewGroup view, int addIntegral) {
        InAppTipData data = InAppTipData.newBuilder()
                .icon(R.drawable.ic_water)
                .msg(UiUtils.getString(R.string.integral_add_d, addIntegral))
                .type(TipType.NORMAL)
                .build();
        TipPresenter.show(view, data);
    }


    public static void checkUpdate() {
        // This returns early if less than AppUtils.oneDayMillis has passed since the time stored
        // under "ad". With nothing stored, the default of 0 makes the gap huge, so the first call
        // goes ahead.
        if (System.currentTimeMillis() - DefaultConfig.Holder.instance.getLong("ad", 0L) < AppUtils.oneDayMillis()) {
            return;
        }

        long time = System.currentTimeMillis();
        // The timestamp is saved before the version JSON is parsed, so a missing or unparseable
        // record still uses up the day's check.
        DefaultConfig.Holder.instance.putLong("ad", time);
        String versionJson = DefaultConfig.Holder.instance.getString("ac", null);
        UpdateVersionModel version = AppUtils.parseJson(versionJson, UpdateVersionModel.class);
        // The alert appears only for a parsed record whose versionCode is above 52. The Activity
        // check runs inside the posted runnable, so the current context is read when that runnable
        // executes.
        if (version != null && version.versionCode > 52) {
            UiUtils.post(() -> {
                Context context = AppState.getCurrentContext();
                if (context instanceof Activity) {
                    UiUtils.showAlert(context, UiUtils.getString(R.string.new_version_s, version.versionName), version.description,
                            UiUtils.getString(R.string.update), UiUtils.getString(R.string.cancel), version.type == 0,
                            version.type == 0, choice -> UiUtils.onUpdateAnswer(version, context, choice));
                }
            });
        }
    }

    public static void showTrafficTip(ViewGroup view, float overMB) {
        InAppTipData data = InAppTipData.newBuilder()
                .icon(R.drawable.ic_traffic)
                .msg(UiUtils.getString(R.string.traffic_add_d, overMB))
                .type(TipType.NORMAL)
                .build();
        TipPresenter.show(view, data);
    }


    /**
     * Returns null when opening the asset throws. Read errors inside readStreamText give an empty
     * string instead.
     */
    public static String readAssetText(String assetFileName) {
        try {
            return readStreamText(AppState.appContext.getAssets().open(assetFileName));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readStreamText(InputStream stream) {
        StringBuilder text = new StringBuilder();

        try {
            // 一次性读取数据
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            text.append(new String(buffer, Charsets.UTF8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            UiUtils.closeQuietly(new Closeable[]{stream});
        }

        return text.toString();
    }

}
