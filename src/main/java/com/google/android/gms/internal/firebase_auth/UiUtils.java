/*
 * Static helpers that all run on the shared AppState.appContext and the HandlerHolder handler.
 * Keyed messages pass through HandlerHelper to the DelayedMessageHandler singleton: a callback is
 * registered for a what, posted later with sendDelayed, and cancelled by what or by token. Every
 * dialog is built by showDialog, and the loading dialog lives in one static field so each
 * showLoading replaces the previous one. Host actions are passed back by casting the activity to
 * ValueProvider and calling provide with a fixed key. Notifications go out through
 * postNotification, and the renotify methods repost a builder with its custom view or picture
 * removed.
 */
package com.google.android.gms.internal.firebase_auth;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.GoodsModel;
import com.beltalix.master.data.UpdateVersionModel;
import com.beltalix.master.databinding.AlertDialogBinding;
import com.beltalix.master.databinding.LoadingDialogBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.account.auth.AppState;
import app.account.auth.DelayedMessageHandler;
import app.account.auth.HandlerHolder;
import app.callback.BoolCallback;
import app.callback.ValueProvider;
import app.config.DefaultConfig;

import java.io.Closeable;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * The app's own static helpers: keyed delayed messages, main-thread posts, resources, day
 * arithmetic, toasts, dialogs, intents and notifications.
 */
public class UiUtils {

    /**
     * The shared "reset mail sent" dialog of ForgotPasswordFragment.
     */
    public static Dialog mailSentDialog;

    /**
     * The shared level-up dialog of UserCenterFragment.
     */
    public static Dialog levelUpDialog;

    /**
     * The only tracked loading dialog; showLoading always calls dismissLoading first, so an
     * earlier one is dismissed before this reference is replaced and never leaks while still
     * showing.
     */
    private static Dialog loadingDialog;

    // Keyed messages, handed on to DelayedMessageHandler.

    public static void register(Object token, int what, Handler.Callback callback) {
        HandlerHelper.register(token, what, callback);
    }

    public static void sendDelayed(int what, long delayMillis) {
        HandlerHelper.sendDelayed(what, delayMillis);
    }

    public static void removeMessages(int[] whats) {
        HandlerHelper.removeMessages(whats);
    }

    /**
     * One-shot message: registers callback for what and posts it after delayMillis.
     */
    public static void sendOnce(int what, long delayMillis, Handler.Callback callback) {
        // The callback doubles as the token, so cancelByToken(callback) removes this one
        // registration. Registering comes first so that sendDelayed has a callback to post for
        // what.
        HandlerHelper.register(callback, what, callback);
        HandlerHelper.sendDelayed(what, delayMillis);
    }

    /**
     * Cancels by message number, whatever token registered it; cancelByToken below removes by
     * owner instead.
     */
    public static void cancel(int what) {
        DelayedMessageHandler.getInstance().cancel(what);
    }

    public static void cancelByToken(Object token) {
        DelayedMessageHandler.getInstance().cancelByToken(token);
    }

    public static void post(Runnable runnable) {
        // The runnable runs later on the handler's looper, even when the caller is already on that
        // thread.
        HandlerHolder.handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HandlerHolder.handler.postDelayed(runnable, delayMillis);
    }

    // Resources of the app context.

    public static String getString(int resId) {
        // AppState.appContext must be set before any resource helper runs; a null context throws
        // NullPointerException here.
        return AppState.appContext.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return AppState.appContext.getString(resId, args);
    }

    public static int getColor(int colorRes) {
        // Returns the resolved ARGB value, not a resource id, using the app context's theme.
        return ContextCompat.getColor(AppState.appContext, colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppState.appContext, drawableRes);
    }

    public static int[] getIntArray(int arrayRes) {
        return AppState.appContext.getResources().getIntArray(arrayRes);
    }

    /**
     * The bundled icon for an app that has no icon url.
     */
    public static int getLocalIcon(String packageName) {
        return R.drawable.ic_placeholder;
    }

    // Days, in the local time zone.

    /**
     * Midnight at the start of the day that holds millis.
     */
    public static Calendar startOfDay(long millis) {
        // Calendar.getInstance uses the default time zone and locale, so "day" means the device's
        // local calendar day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Zeroing the four fields below the day gives midnight: 14:35:20.123 becomes 00:00:00.000
        // of the same date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static boolean isSameDay(long millis1, long millis2) {
        // Comparing midnights rather than the raw gap: 23:59:59.999 and 00:00:00.000 of the next
        // day are 1 ms apart but give false.
        return startOfDay(millis1).getTimeInMillis() == startOfDay(millis2).getTimeInMillis();
    }

    /**
     * True when millis falls on today.
     */
    public static boolean isToday(long millis) {
        // Reads the clock on every call, so a stored result goes stale after midnight.
        return isSameDay(millis, System.currentTimeMillis());
    }

    // Toasts, shown from the main thread.

    public static void showToast(String msg) {
        // Posting lets callers on any thread show a toast; msg is captured by the lambda and shown
        // only when the handler runs it.
        post(() -> Toast.makeText(AppState.appContext, msg, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(int resId) {
        showToast(getString(resId));
    }

    // Dialogs.

    /**
     * True when the activity is gone or going, so nothing may be shown on it.
     */
    public static boolean isUnavailable(Activity activity) {
        // The null check must come first, or isFinishing would throw on a null activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True when context is an activity that can still show a dialog.
     */
    public static boolean canShowDialog(Context context) {
        // An application or service context is never an Activity, so it always gives false here.
        return context instanceof Activity && !isUnavailable((Activity) context);
    }

    /**
     * Shows view in a dialog with a transparent window, when context can still show it.
     */
    private static Dialog showDialog(Context context, View view, boolean cancelable, boolean cancelOnTouchOutside) {
        // The dialog is built and configured even when it cannot be shown, so callers always get a
        // non-null Dialog to attach listeners to and dismiss.
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setContentView(view);
        if (canShowDialog(context)) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background removes the default dialog frame, so only the
                // inflated layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows the one loading dialog with a message, in place of any earlier one.
     */
    public static Dialog showLoading(Activity activity, int msgRes, boolean cancelable) {
        // Dismissing first keeps the single-field rule: the old dialog is closed before
        // loadingDialog points at the new one.
        dismissLoading();
        // Inflating with a null parent means the root's layout_ attributes are not applied; the
        // dialog sizes the view itself.
        LoadingDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.loading_dialog, null, false);
        binding.messageTextView.setText(msgRes);
        // Touching outside never closes the loading dialog; when cancelable is true, back still
        // can.
        loadingDialog = showDialog(activity, binding.getRoot(), cancelable, false);
        return loadingDialog;
    }

    public static void showLoading(Activity activity) {
        showLoading(activity, R.string.loading, false);
    }

    public static void dismissLoading() {
        // A dialog created while the activity could not show it is not showing, so it is only
        // dropped, not dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Two-button dialog: callback hears true for the ensure button, false for cancel.
     */
    public static void showAlert(Context context, String title, String msg, String ensureText, String cancelText,
                         boolean cancelable, boolean cancelOnTouchOutside, BoolCallback callback) {
        // Adapts the boolean callback to the two-listener form: ensure maps to true, cancel to
        // false, and closing by back or an outside touch calls neither.
        showAlert(context, title, msg, ensureText, cancelText, cancelable, cancelOnTouchOutside,
                v -> callback.onChanged(true), v -> callback.onChanged(false));
    }

    public static void showAlert(Context context, String title, String msg, String ensureText, String cancelText,
                         boolean cancelable, boolean cancelOnTouchOutside,
                         View.OnClickListener onEnsure, View.OnClickListener onCancel) {
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);
        binding.titleTextView.setText(title);
        binding.contentTextView.setText(msg);
        binding.ensureButton.setText(ensureText);
        binding.cancelButton.setText(cancelText);
        Dialog dialog = showDialog(context, binding.getRoot(), cancelable, cancelOnTouchOutside);
        // Listeners are set after showDialog because they need the dialog; it is dismissed before
        // the listener runs, so the listener can open another dialog straight away.
        binding.ensureButton.setOnClickListener(v -> {
            dialog.dismiss();
            onEnsure.onClick(v);
        });
        binding.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.onClick(v);
        });
    }

    public static void dismissMailSentDialog(View.OnClickListener listener, View v) {
        // mailSentDialog must have been assigned before this runs; the dialog is closed first,
        // then the click is passed on.
        mailSentDialog.dismiss();
        listener.onClick(v);
    }

    public static void dismissLevelUpDialog(View v) {
        levelUpDialog.dismiss();
    }

    /**
     * The update dialog's answer: an update opens the version's url, or the store page.
     */
    public static void onUpdateAnswer(UpdateVersionModel version, Context context, boolean update) {
        // A refused update does nothing; TextUtils.isEmpty is true for both null and "", so a
        // version without a url goes to the store page instead of opening an empty link.
        if (!update) return;
        if (TextUtils.isEmpty(version.url)) {
            openStorePage();
        } else {
            openUrl(context, version.url);
        }
    }

    /**
     * Traffic ran out: offers the reward ad (host key 1007).
     */
    public static void showTrafficRunOut(Activity activity) {
        // Both back and an outside touch close this alert without a callback; activity must
        // implement ValueProvider, or the cast throws when ensure is tapped.
        showAlert(activity, getString(R.string.traffic_run_out_notification_title), getString(R.string.traffic_run_out_notification_subtitle),
                getString(R.string.ensure), getString(R.string.cancel), true, true, watch -> {
                    if (watch) ((ValueProvider) activity).provide(1007, null);
                });
    }

    /**
     * The buy dialog: the user picks one of the goods, and buy hands it to the host with key 1010.
     */
    public static void showBuyDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.buy_traffic_package_dialog, null, false);
        List<GoodsModel> goods = DefaultConfig.getGoodsList();
        RadioGroup group = new RadioGroup(activity);
        // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is checked; with
        // three goods the ids are 1, 2, 3, and picking the third gives 3, read back as
        // goods.get(2). The first entry starts checked.
        for (int i = 0; i < goods.size(); i++) {
            RadioButton button = new RadioButton(activity);
            button.setId(i + 1);
            button.setText(goods.get(i).name + "  " + goods.get(i).price);
            button.setChecked(i == 0);
            group.addView(button);
        }
        ViewGroup card = view.findViewById(R.id.card_view);
        View buy = view.findViewById(R.id.buy_button);
        // Inserting at the buy button's index puts the group just above the button and pushes it
        // down; if buy is not a direct child of card, the index is -1 and the group is added at
        // the end.
        card.addView(group, card.indexOfChild(buy));
        Dialog dialog = showDialog(activity, view, true, true);
        view.findViewById(R.id.close_dialog).setOnClickListener(v -> dialog.dismiss());
        buy.setOnClickListener(v -> {
            dialog.dismiss();
            // With an empty goods list no button exists, checked is -1, and buy only closes the
            // dialog.
            int checked = group.getCheckedRadioButtonId();
            if (checked > 0) ((ValueProvider) activity).provide(1010, goods.get(checked - 1));
        });
    }

    // Intents and small utilities.

    /**
     * Opens MainActivity, which reads the extras in handleIntent.
     */
    public static Intent mainIntent() {
        // The class is named by string, so no compile-time reference is needed; NEW_TASK lets it
        // start from the app context, and SINGLE_TOP hands the intent to an existing MainActivity
        // on top instead of stacking another.
        return new Intent().setClassName(AppState.appContext, "com.beltalix.master.ui.activity.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to open the url, the failure is only printed; the user sees
            // nothing.
            e.printStackTrace();
        }
    }

    /**
     * Rate us: the store page of this app, in the store app or else the browser.
     */
    public static void openStorePage() {
        Context context = AppState.appContext;
        String id = context.getPackageName();
        try {
            // The market scheme is handled only by an installed store app; when none exists the
            // exception falls through to the web store page, opened with the app context so
            // openUrl adds NEW_TASK.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + id);
        }
    }

    public static void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) AppState.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label; this replaces whatever the primary clip held.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void closeQuietly(Closeable[] closeables) {
        // Null entries are skipped and an IOException is swallowed, so every later closeable is
        // still tried; any other exception leaves the loop.
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * True for a bitmap drawable whose bitmap is gone or recycled.
     */
    public static boolean isRecycled(Drawable drawable) {
        // Vector, color and other non-bitmap drawables always count as not recycled.
        if (!(drawable instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap == null || bitmap.isRecycled();
    }

    /**
     * The app's status bar: transparent, content fitted below it when fit is set.
     */
    public static void applyStatusBar(ImmersionBar bar, boolean fit) {
        // With fit true the content is padded below the now transparent bar; with false it draws
        // under it.
        bar.transparentStatusBar().fitsSystemWindows(fit);
    }

    // Notifications, on the "default" channel.

    public static NotificationManager notificationManager() {
        // Fetched again on every call rather than cached.
        return (NotificationManager) AppState.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Posts notification id; a failure goes to onFail.
     */
    public static void postNotification(int id, Notification notification, Consumer<Exception> onFail) {
        // Any exception from notify goes to onFail, not only the checked ones, so the caller
        // decides whether to retry with a simpler notification.
        try {
            notificationManager().notify(id, notification);
        } catch (Exception e) {
            onFail.accept(e);
        }
    }

    /**
     * Traffic-ran-out notification again, without its custom view.
     */
    public static void renotifyWithoutCustomView(NotificationCompat.Builder builder, Exception failure) {
        // setContent(null) removes the custom RemoteViews; posting under 1005 replaces any
        // notification already shown with that id.
        notificationManager().notify(1005, builder.setContent(null).build());
    }

    /**
     * Push notification again, without the picture.
     */
    public static void renotifyWithoutPicture(NotificationCompat.Builder builder, Exception failure) {
        // Drops both the style and the large icon, then posts under 1002, replacing an earlier
        // notification with that id.
        notificationManager().notify(1002, builder.setStyle(null).setLargeIcon(null).build());
    }

    /**
     * Poor network: suggests the kcp route; a tap opens MainActivity with "ad" 1001.
     */
    public static void notifyPoorNetwork() {
        Context context = AppState.appContext;
        // Request code 1031 keeps this PendingIntent apart from others aimed at MainActivity;
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one, and FLAG_IMMUTABLE is
        // required on newer Android versions.
        PendingIntent intent = PendingIntent.getActivity(context, 1031, mainIntent().putExtra("ad", 1001),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // On Android 8 and later a "default" channel must already exist, or the system drops the
        // notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_notification_small_icon)
                .setContentTitle(getString(R.string.dialog_tip_title))
                .setContentText(getString(R.string.change_route_dialog_content))
                .setContentIntent(intent)
                .setAutoCancel(true);
        // A failure is only printed here, with no retry; TimeAndNetworkTest looks for id 1003 to
        // tell whether this tip was posted.
        postNotification(1003, builder.build(), failure -> failure.printStackTrace());
    }
}
