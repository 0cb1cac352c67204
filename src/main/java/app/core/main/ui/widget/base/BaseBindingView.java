/*
 * Subclasses name attribute arrays in collectStyleables and read them in readAttributes. The
 * TypedArrays arrive in the same order and are recycled right afterwards. getLayoutResId picks the
 * layout to bind, and because binding happens last, readAttributes cannot reach the bound child
 * views yet.
 */
package app.core.main.ui.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.auth.AppState;

import java.util.LinkedList;
import java.util.Queue;

/**
 * LinearLayout twin of BaseConstraintLayout: initDefaults, then the styleables, then the binding
 * inflated into this view. The hooks run inside the constructor, before subclass field
 * initializers.
 */
public abstract class BaseBindingView<T extends ViewDataBinding> extends LinearLayout {

    /**
     * Set only once init inflates a layout, and null whenever getLayoutResId returns 0.
     */
    public T binding;

    public BaseBindingView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BaseBindingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BaseBindingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public BaseBindingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The default of 0 skips inflation; only a positive id is inflated.
     */
    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only in the layout editor does AppState.appContext become this view's context.
        if (isInEditMode()) {
            AppState.appContext = context;
        }
        initDefaults();

        Queue<int[]> queue = new LinkedList<>();
        collectStyleables(queue);
        Queue<TypedArray> typedArrayQueue = new LinkedList<>();
        for (int[] array : queue) {
            typedArrayQueue.offer(context.obtainStyledAttributes(attrs, array, defStyleAttr, defStyleRes));
        }
        // With an empty queue, readAttributes is never called.
        if (queue.size() > 0) {
            readAttributes(typedArrayQueue);
        }
        // Recycled right after readAttributes returns, so it must copy out what it needs.
        for (TypedArray array : typedArrayQueue) {
            array.recycle();
        }

        final int layoutId = getLayoutResId();
        if (layoutId > 0) {
            // With attachToRoot true, the inflated layout becomes children of this LinearLayout.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true);
        }
    }

    public void initDefaults() {

    }

    public void collectStyleables(Queue<int[]> queue) {

    }

    public void readAttributes(Queue<TypedArray> queue) {

    }
}
