package com.beltalix.master.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.zzjs;
import com.ruffian.library.widget.RTextView;

import e.j.a.a.c.c;
import app.callback.Tag;
import app.account.auth.AppState;
import app.account.auth.AppUtils;

/**
 * Gradient button whose colors and label follow the connection state.
 */
public class ConnectStateButton extends RTextView implements Tag {

    public ConnectStateButton(Context context) {
        super(context);
    }

    public ConnectStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        if (isInEditMode()) {
            AppState.appContext = context;
        }

        int paddingPx = AppUtils.dpToPx(22f);
        // Right padding is taken from the left padding, so both sides match.
        setPadding(getPaddingLeft(), paddingPx, getPaddingLeft(), paddingPx);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        setTextColor(Color.WHITE);
        setTextSize(18f);

        // left-to-right gradient background, colors are set per state
        c helper = getHelper_2();
        helper.S = GradientDrawable.Orientation.LEFT_RIGHT;
        helper.h();
        helper.a();
        helper.X = AppUtils.dpToPx(10f);
        helper.a();
        helper.V = 2;
        helper.a();
        helper.b(zzjs.b(R.color.black_ripple));
        helper.Z = true;
        helper.a();
        helper.d = AppUtils.dpToPxFloat(4f);
        helper.j();

        // Starts in the connecting look, which is the same as disconnected: a blue gradient with
        // "tap to connect".
        setConnectingState();
    }


    /**
     * Stoppable reuses the connected look, and connecting reuses the disconnected look.
     */
    public void setStoppableState() {
        setConnectedState();
    }

    public void setConnectingState() {
        setDisconnectedState();
    }

    public void setDisconnectedState() {
        c helper = getHelper_2();
        // Each state sets its gradient colors and W, then calls a(), just as init calls a() after
        // each field change.
        helper.a(new int[]{0xFF4EA7FC, 0xFF266EF8});
        helper.W = 0x802972F8;
        helper.a();
        setText(R.string.tap_to_connect);
    }

    public void setConnectedState() {
        c helper = getHelper_2();
        helper.a(new int[]{0xFF59E07E, 0xFF00C096});
        helper.W = 0x33000000;
        helper.a();
        setText(R.string.tap_to_stop);
    }

}
