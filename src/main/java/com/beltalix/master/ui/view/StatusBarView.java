/*
 * A blank spacer view whose measured height is the system status bar height, while its width
 * follows the parent's measure spec. initView runs from every constructor and does nothing.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.account.auth.AppUtils;

public class StatusBarView extends View {

    public StatusBarView(@NonNull Context context) {
        super(context);
        initView();
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height always matches the system status bar
        int height = AppUtils.getStatusBarHeight(getContext());
        // getDefaultSize takes the spec size for AT_MOST and EXACTLY and falls back to the
        // suggested minimum width only under UNSPECIFIED.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // heightMeasureSpec is ignored, so even an exact height from the layout is replaced.
        setMeasuredDimension(width, height);
    }
}
