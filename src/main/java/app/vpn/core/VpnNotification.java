/*
 * Builds and refreshes the foreground notification that shows upload and download rates for a
 * Service. The builder is made lazily once and reused. updateSpeed fills a custom layout with
 * formatted rates and calls startForeground, falling back to plain content text for the rest of
 * the object's life if the custom view fails. resetSpeed shows zero rates, and hideNotification
 * cancels pending message 1012 and removes the foreground notification.
 */
package app.vpn.core;

import android.app.PendingIntent;
import android.app.Service;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.account.auth.AppUtils;
import app.network.request.CommonUtils;

import com.firebase.ui.auth.R;
import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.belvetec.ang.bean.SpeedBean;

public class VpnNotification {
    public final Service service;
    public NotificationCompat.Builder builder = null;
    public RemoteViews contentView;
    /**
     * 1 uses the custom RemoteViews layout and 2 uses plain content text; once switched to 2 it
     * never goes back.
     */
    public int displayMode = 1;

    public VpnNotification(Service service) {
        this.service = service;
    }

    public final void ensureBuilder() {
        // Returning early keeps a single builder, so later calls only change its content and
        // repost it.
        if (null != this.builder) {
            return;
        }

        String appName = service.getString(R.string.app_name);

        this.builder = new NotificationCompat.Builder(service, "default")
                .setGroup("a")
                .setWhen(0)
                .setTicker(service.getString(R.string.app_name))
                .setSmallIcon(app.iproxy.free.vpn.proxy.privacy.keeper.R.drawable.ic_notification_small_icon)
                .setContentTitle(appName)
                .setContentText("0b/s" + "↑" + "   " + "0b/s" + "↓")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(service, 1020, UiUtils.mainIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void hideNotification() {
        UiUtils.removeMessages(new int[]{1012});
        service.stopForeground(true);
    }

    public void resetSpeed() {
        SpeedBean bean = new SpeedBean(0, 0, 0, 0);
        updateSpeed(bean);
    }

    public void updateSpeed(SpeedBean bean) {
        ensureBuilder();

        // The layout is created once, and later updates change only its subtitle text.
        if (null == contentView) {
            contentView = new RemoteViews("app.iproxy.free.vpn.proxy.privacy.keeper",
                    app.iproxy.free.vpn.proxy.privacy.keeper.R.layout.notification_layout);
            contentView.setTextViewText(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.title_text_view,
                    UiUtils.getString(R.string.app_name).toUpperCase());
            contentView.setTextViewText(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.subtitle_text_view,
                    "0B/s↑\t0B/s↓");
        }

        long tx = bean.getTxRate();
        long rx = bean.getRxRate();
        String txUiString = CommonUtils.formatBytes(tx);
        String rxUiString = CommonUtils.formatBytes(rx);
        boolean bailout = false;
        //自定义布局显示失败时，改用普通文本通知重试一次
        while (!bailout) {
            if (displayMode == 2) {
                builder.setContentText(txUiString + "↑" + "   " + rxUiString + "↓");
                // Clearing the custom view makes the notification fall back to the title and
                // content text set on the builder.
                builder.setContent(null);
            } else if (displayMode == 1) {
                contentView.setTextViewText(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.subtitle_text_view,
                        txUiString + "↑" + "\t" + rxUiString + "↓");
                builder.setContent(contentView);
            }

            try {
                if (builder != null) {
                    // Id 1004 is used for every update, so each call replaces the same foreground
                    // notification.
                    service.startForeground(1004, builder.build());
                }
                bailout = true;
            } catch (Throwable e) {
                e.printStackTrace();
                AppUtils.logException(e);
                if (displayMode == 1) {
                    displayMode = 2;
                } else {
                    bailout = true;
                }
            }
        }
    }
}
