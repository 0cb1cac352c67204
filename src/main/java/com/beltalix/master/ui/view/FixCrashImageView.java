/*
 * ImageView that skips drawing when UiUtils reports its current drawable as recycled, and routes
 * URI loading through setImageDrawable. The image and background setters call onImageChanged and
 * onBackgroundChanged, which are empty here for subclasses to override.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.view.base.BaseImageView;

import java.io.IOException;
import java.io.InputStream;

public class FixCrashImageView extends BaseImageView {
    public FixCrashImageView(Context context) {
        super(context);
    }

    public FixCrashImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCrashImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDrawableBroken() {
        return UiUtils.isRecycled(getDrawable());
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        onImageChanged();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        if (uri == null) {
            // A null URI clears the image through the same path, so onImageChanged still fires.
            setImageDrawable(null);
            return;
        }
        // Opens the content through the ContentResolver and decodes it with
        // Drawable.createFromStream; try-with-resources closes the stream. A failed open or read
        // prints the trace and leaves the previous image in place.
        try (InputStream stream = getContext().getContentResolver().openInputStream(uri)) {
            setImageDrawable(Drawable.createFromStream(stream, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // The hook runs only when the resulting background is a ColorDrawable.
        if (getBackground() instanceof ColorDrawable) {
            onBackgroundChanged();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        onBackgroundChanged();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // When the drawable is reported recycled, the whole base draw is skipped, so nothing is
        // painted for this frame.
        if (isDrawableBroken())
            return;
        super.onDraw(canvas);
    }

    public void onImageChanged() {

    }

    public void onBackgroundChanged() {

    }
}
