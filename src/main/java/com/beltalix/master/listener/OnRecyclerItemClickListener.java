/*
 * Turns raw RecyclerView touches into item click and long-press callbacks. Every intercepted event
 * is fed to gestureDetector but never consumed, so child views still receive their touches. The
 * detector's tap and long-press callbacks map the touch point to the child under it and pass that
 * child's ViewHolder to onItemClick or onItemLongClick, which subclasses override. Both public
 * fields must be assigned before the first touch arrives.
 */
package com.beltalix.master.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener, GestureDetector.OnGestureListener {
    /**
     * Must be the RecyclerView this listener is attached to, because both gesture callbacks look
     * up children in it.
     */
    public RecyclerView recyclerView;

    /**
     * 手势检测
     */
    public GestureDetectorCompat gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        //返回false表示不拦截，事件正常往下传递到每个child view
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * OnGestureListener
     **/

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // findChildViewUnder returns null when the touch lands on padding or in a gap between
        // items, so no click is reported then.
        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            onItemClick(viewHolder);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (view != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            onItemLongClick(viewHolder);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void onItemClick(RecyclerView.ViewHolder holder) {
    }

    public void onItemLongClick(RecyclerView.ViewHolder holder) {
    }
}
