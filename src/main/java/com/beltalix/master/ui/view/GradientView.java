/*
 * RView that paints its normal background as a gradient from GradientView attributes. It uses an
 * int-array resource when one is given, and otherwise a start and end color that default to black.
 * The one-argument constructor leaves the background unset.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.ruffian.library.widget.RView;

import app.account.auth.AppState;

public class GradientView extends RView {
    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyGradient(context, attrs);
    }

    public void applyGradient(Context context, AttributeSet attrs) {
        if (isInEditMode())
            AppState.appContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientView);
        // Index 2 is the start color and index 1 the end color; the TypedArray is recycled before
        // the helper is updated.
        int startColor = typedArray.getColor(2, Color.BLACK);
        int endColor = typedArray.getColor(1, Color.BLACK);
        int resId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        if (resId <= 0) {
            getHelper().setBackgroundColorNormalArray(new int[]{startColor, endColor});
        } else {
            getHelper().setBackgroundColorNormalArray(UiUtils.getIntArray(resId));
        }
    }
}
