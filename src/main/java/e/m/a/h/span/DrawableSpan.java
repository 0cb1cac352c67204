/*
 * Loads a span's drawable on demand and caches it through a weak reference. The source comes from
 * the ResourceImageSpan fields in this order: an assigned drawable, then content decoded from uri,
 * then the resource id. If a load fails, the result is null.
 */
package e.m.a.h.span;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.google.android.gms.internal.firebase_auth.UiUtils;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public abstract class DrawableSpan extends ReplacementSpan {

    public WeakReference<Drawable> cachedDrawable;

    /**
     * The alignment argument is ignored.
     */
    public DrawableSpan(int alignment) {}

    public Drawable getDrawable() {
        // The garbage collector can clear the weak reference, and that triggers a reload on the
        // next call.
        Drawable drawable = cachedDrawable != null ? cachedDrawable.get() : null;
        if (drawable == null) {
            // This span is expected to be a ResourceImageSpan
            ResourceImageSpan span = (ResourceImageSpan) this;
            if (span.drawable != null) {
                drawable = span.drawable;
            } else if (span.uri != null) {
                InputStream stream = null;
                try {
                    stream = span.context.getContentResolver().openInputStream(span.uri);
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    drawable = new BitmapDrawable(span.context.getResources(), bitmap);
                    // Bounds set to the intrinsic size are what CenteredImageSpan reads for its
                    // width and height.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                } catch (Exception e) {
                    String message = "Failed to loaded content " + span.uri;
                } finally {
                    // Runs on success and on failure, including when the stream never opened.
                    UiUtils.closeQuietly(new Closeable[]{stream});
                }
            } else {
                try {
                    drawable = span.context.getResources().getDrawable(span.resId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                } catch (Exception e) {
                    String message = "Unable to find resource: " + span.resId;
                }
            }
            // A null result is cached as well, but get() still returns null next time, so loading
            // is tried again.
            cachedDrawable = new WeakReference<>(drawable);
        }
        return drawable;
    }
}
