/*
 * Styles an RTextView as the connect button, with fixed padding, centered white 18 sp text and a
 * helper gradient with shadow, ripple and rounded corners. It then switches the text and gradient
 * colors between two looks. setConnectingState and setStoppableState only forward to
 * setDisconnectedState and setConnectedState.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.ruffian.library.widget.RTextView;

import com.ruffian.library.widget.helper.RBaseHelper;
import app.callback.Tag;
import app.account.auth.AppState;
import app.account.auth.AppUtils;

public class ConnectStateButton extends RTextView implements Tag {

    public ConnectStateButton(Context context) {
        super(context);
        initView(context);
    }

    public ConnectStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors run this, so the button always starts in the connecting look, which is the
     * same as the tap-to-connect look.
     */
    public void initView(Context context) {
        if (isInEditMode()) {
            AppState.appContext = context;
        }

        int paddingPx = AppUtils.dpToPx(22f);
        setPadding(getPaddingLeft(), paddingPx, getPaddingLeft(), paddingPx);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        setTextColor(Color.WHITE);
        setTextSize(18f);

        // left-to-right gradient background, colors are set per state
        RBaseHelper helper = getHelper();
        helper.setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        helper.setShadowRadius(AppUtils.dpToPx(10f));
        helper.setShadowDy(2);
        helper.setRippleColor(UiUtils.getColor(R.color.black_ripple));
        helper.setUseRipple(true);
        helper.setCornerRadius(AppUtils.dpToPxFloat(4f));

        setConnectingState();
    }


    public void setStoppableState() {
        setConnectedState();
    }

    public void setConnectingState() {
        setDisconnectedState();
    }

    public void setDisconnectedState() {
        RBaseHelper helper = getHelper();
        // Each state sets its gradient colors and its shadow color.
        helper.setBackgroundColorNormalArray(new int[]{0xFF4EA7FC, 0xFF266EF8});
        helper.setShadowColor(0x802972F8);
        setText(R.string.tap_to_connect);
    }

    public void setConnectedState() {
        RBaseHelper helper = getHelper();
        helper.setBackgroundColorNormalArray(new int[]{0xFF59E07E, 0xFF00C096});
        helper.setShadowColor(0x33000000);
        setText(R.string.tap_to_stop);
    }

}
