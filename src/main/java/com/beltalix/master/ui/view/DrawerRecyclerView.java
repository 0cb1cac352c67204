/*
 * RecyclerView that asks its parent not to intercept touch events while a finger is down or moving
 * on the list. It releases that request when the gesture ends or is cancelled, and in every case
 * the event then goes through normal dispatch.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DrawerRecyclerView extends RecyclerView {


    public DrawerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DrawerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the parent from intercepting touches while a gesture is in progress on this list
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a null parent this case falls through to the UP/CANCEL branch, whose own
                // null check makes it do nothing.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    // Releasing on UP and CANCEL lets the parent intercept again from the next
                    // gesture on.
                    parent.requestDisallowInterceptTouchEvent(false);
                }
        }

        return super.dispatchTouchEvent(ev);
    }
}
