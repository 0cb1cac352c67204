/*
 * Turns an installed app's or activity's icon into PNG bytes for Glide. loadData picks the icon
 * source from the model, asks the PackageManager for the drawable and draws it onto a bitmap. The
 * bitmap is then compressed into an in-memory stream that goes to the callback. Each failure goes
 * to onLoadFailed instead of being thrown. The size and PackageManager are fixed at construction,
 * while the model is read on each loadData call.
 */
package e.m.a.h.apkicon;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.utils.glidemodel.model.ApkIconModel;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;

public class ApkIconFetcher implements DataFetcher<InputStream> {
    /**
     * Requested size in pixels, used only for a dimension the drawable gives no positive size for.
     */
    public final int width;
    public final int height;
    public final PackageManager packageManager;
    public ApkIconModel model;

    public ApkIconFetcher(Context context, ApkIconModel model, int width, int height) {
        this.model = model;
        this.width = width;
        this.height = height;
        // The PackageManager is taken once here, so loadData needs no Context.
        packageManager = context.getPackageManager();
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        ActivityInfo activityInfo = model.activityInfo;
        Drawable drawable;
        String pkgName;
        // An activity's icon wins; packageName is used only when activityInfo is null.
        if (activityInfo != null) {
            // pkgName holds the activity's class name here, and it only labels the error messages.
            pkgName = activityInfo.name;
            drawable = activityInfo.loadIcon(packageManager);
        } else {
            // packageName is passed to getApplicationInfo; if no such package is installed, the
            // error is printed and reported below through the callback.
            pkgName = model.packageName;
            ApplicationInfo appInfo = null;
            try {
                appInfo = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (appInfo == null) {
                callback.onLoadFailed(new NullPointerException("Get application info is null: " + pkgName));
                return;
            }
            drawable = appInfo.loadIcon(packageManager);
        }

        if (drawable == null) {
            callback.onLoadFailed(new NullPointerException("Get icon drawable failed: " + pkgName));
            return;
        }

        // Prefer the drawable's own size over the requested one
        int w = width;
        int h = height;
        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();
        // For example, a 192x192 icon requested at 48x48 gives a 192x192 bitmap, while a drawable
        // reporting -1 for both sizes falls back to 48x48.
        if (iw > 0) w = iw;
        if (ih > 0) h = ih;

        // Only opaque icons get RGB_565, which has no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // setBounds must come before draw, or the drawable paints into its old bounds, which may
        // be empty.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        if (bitmap == null) {
            callback.onLoadFailed(new NullPointerException("Get application icon bitmap is null: " + pkgName));
            return;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // toByteArray returns a copy, so closing out afterwards does not affect the stream given
        // to the callback.
        callback.onDataReady(new ByteArrayInputStream(out.toByteArray()));
        UiUtils.closeQuietly(new Closeable[]{out});
    }

    /**
     * Nothing is held after loadData() returns, so cleanup() and cancel() have nothing to release or stop.
     */
    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide the bytes came from the device rather than a remote source.
        return DataSource.LOCAL;
    }
}
