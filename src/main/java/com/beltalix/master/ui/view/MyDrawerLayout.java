/*
 * A DrawerLayout whose minimum drawer margin can come from an XML attribute. Every constructor
 * reads that attribute and, when it is present, writes it into DrawerLayout's private margin field
 * through reflection.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import java.lang.reflect.Field;

public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(@NonNull Context context) {
        super(context);
        applyDrawerMinMargin(context, null, 0);
    }

    public MyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDrawerMinMargin(context, attrs, 0);
    }

    public MyDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDrawerMinMargin(context, attrs, defStyleAttr);
    }

    public final void applyDrawerMinMargin(@NonNull Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.MyDrawerLayout, defStyleAttr, 0);
        // The default -1 marks the attribute as missing, so a negative value, explicit or absent,
        // keeps DrawerLayout's own margin. A margin of 0 is applied.
        int margin = array.getDimensionPixelOffset(0, -1);
        array.recycle();
        if (margin < 0) {
            return;
        }

        try {
            // DrawerLayout exposes no setter for its minimum drawer margin
            Field field = DrawerLayout.class.getDeclaredField("mMinDrawerMargin");
            // setAccessible is needed because the field is private. Any failure, such as a missing
            // field or denied access, lands in the catch below.
            field.setAccessible(true);
            field.set(this, margin);
        } catch (Exception ignored) {
            // keep the default margin
        }
    }
}
