package e.m.a.h.span;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds three image sources; uri and drawable start null, so getDrawable loads resId until one of
 * them is set.
 */
public abstract class ResourceImageSpan extends DrawableSpan {
    @NonNull
    public Context context;
    /**
     * If drawable is null and uri is not null, uri will be used
     */
    @Nullable
    public Uri uri;
    /**
     * If drawable is not null, it will be used first
     */
    @Nullable
    public Drawable drawable;
    /**
     * Otherwise, drawable from resource will be used
     */
    @DrawableRes
    public int resId;

    /**
     * @param context Context
     * @param resId   Drawable res id
     */
    public ResourceImageSpan(@NonNull Context context, @DrawableRes int resId) {
        super(0);
        // context is needed for both the uri and resId paths.
        this.context = context;
        this.resId = resId;
    }
}
