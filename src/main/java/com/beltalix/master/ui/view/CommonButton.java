/*
 * Configures a rounded RTextView button from XML: text size, color, gravity, vertical padding and
 * caps come from the styled attributes with fixed fallbacks, and then the helper receives fixed
 * gradient colors, a shadow, a ripple and a 4 dp corner radius. Only the constructor that takes an
 * AttributeSet runs this setup.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.ruffian.library.widget.RTextView;

import com.ruffian.library.widget.helper.RBaseHelper;
import app.account.auth.AppState;
import app.account.auth.AppUtils;

/**
 * Text view styled from the R.styleable.CommonButton attributes, with a left-to-right gradient
 * background set up through the RTextView helper.
 */
public class CommonButton extends RTextView{
    public CommonButton(Context context) {
        super(context);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // In the layout editor AppState.appContext is set from the view's context before any
        // AppUtils call below.
        if (isInEditMode()) {
            AppState.appContext = context;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonButton);
        // Values are read by index into R.styleable.CommonButton: 0 text size, 1 text color, 2
        // gravity, 3 and 4 top and bottom padding, 5 all caps. -1 is the "not set" marker tested
        // below.
        int gravity = array.getInt(2, Gravity.CENTER);
        int paddingTop = array.getDimensionPixelSize(3, -1);
        int paddingBottom = array.getDimensionPixelSize(4, -1);
        boolean allCaps = array.getBoolean(5, true);
        int textColor = array.getInt(1, Color.WHITE);
        int textSize = array.getDimensionPixelSize(0, -1);
        // Every value is already copied into locals, so recycling here does not affect the setup
        // that follows.
        array.recycle();

        setGravity(gravity);
        // Missing top or bottom padding falls back to 26 dp each, while left and right padding are
        // kept.
        if (paddingTop < 0) {
            paddingTop = AppUtils.dpToPx(26f);
        }
        if (paddingBottom < 0) {
            paddingBottom = AppUtils.dpToPx(26f);
        }
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        setAllCaps(allCaps);
        setTextColor(textColor);
        // Without a size the text uses 18 in TextView's default sp unit. A given size is already
        // in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX stops it from being scaled
        // twice.
        if (textSize < 0) {
            setTextSize(18f);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // left-to-right gradient background
        RBaseHelper helper = getHelper();
        helper.setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        helper.setBackgroundColorNormalArray(new int[]{0xFF4EA7FC, 0xFF266EF8});
        helper.setShadowRadius(AppUtils.dpToPx(10f));
        helper.setShadowDy(2);
        helper.setShadowColor(0x802972F8);
        helper.setRippleColor(UiUtils.getColor(R.color.black_ripple));
        helper.setUseRipple(true);
        helper.setCornerRadius(AppUtils.dpToPxFloat(4f));
    }

}
