/*
 * Gives View subclasses one setup path that all four constructors share. Subclasses name styleable
 * arrays in addAttributeIds and read the resulting TypedArrays in processAttributes. Every hook is
 * empty by default, so a subclass overrides only what it needs.
 */
package app.common.core.ui.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.auth.AppState;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Plain View with the same hooks as BaseImageView, plus initPaint. Every constructor calls init,
 * so the hooks run before subclass field initializers, which can overwrite what they set.
 */
public abstract class BaseView extends View {

    public BaseView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The order is onInit, initPaint, then attributes, so attribute reading can use paints that
     * initPaint made.
     */
    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only in the layout editor is AppState.appContext replaced by this view's context.
        if (isInEditMode()) {
            AppState.appContext = context;
        }
        onInit();
        initPaint();
        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public void onInit() {

    }

    public void initPaint() {

    }

    public void obtainAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Each int[] added yields one TypedArray, and processAttributes receives them in the same
        // order the arrays were added.
        Queue<int[]> queue = new LinkedList<>();
        addAttributeIds(queue);

        Queue<TypedArray> typedArrayQueue = new LinkedList<>();
        for (int[] array : queue) {
            typedArrayQueue.offer(context.obtainStyledAttributes(attrs, array, defStyleAttr, defStyleRes));
        }
        // With no arrays added, processAttributes is never called and no attributes are obtained.
        if (queue.size() > 0) {
            processAttributes(typedArrayQueue);
        }
        // Every TypedArray is recycled as soon as processAttributes returns, so the hook must copy
        // values out rather than keep the arrays.
        for (TypedArray array : typedArrayQueue) {
            array.recycle();
        }
    }

    public void addAttributeIds(Queue<int[]> queue) {

    }

    public void processAttributes(Queue<TypedArray> queue) {

    }
}
