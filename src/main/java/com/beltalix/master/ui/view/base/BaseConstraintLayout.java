/*
 * Base for constraint layouts that inflate their own data-bound layout and read styled attributes.
 * Every constructor runs init, which stores the context in AppState in edit mode, calls onInit,
 * lets subclasses read attributes, then inflates the layout from getLayoutResId into this view.
 * This runs inside the superclass constructor, so subclass field initializers run afterwards and
 * can overwrite what init set.
 */
package com.beltalix.master.ui.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.auth.AppState;

import java.util.LinkedList;
import java.util.Queue;

public abstract class BaseConstraintLayout<T extends ViewDataBinding> extends ConstraintLayout {

    /**
     * Null until inflateBinding runs, and stays null when getLayoutResId returns 0, so onInit and
     * processAttributes cannot use it.
     */
    public T binding;

    public BaseConstraintLayout(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    public void init(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // in editor preview interface, application environment is uninitialized, so do any operations involving AppState
        if (isInEditMode()) {
            AppState.appContext = context;
        }

        onInit();

        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);

        inflateBinding(context);
    }

    public void onInit() {

    }

    public void obtainAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Subclasses add attribute id arrays, and each yields one TypedArray in the same order,
        // e.g. two arrays give two TypedArrays that reach processAttributes in that order.
        Queue<int[]> queue = new LinkedList<>();
        addAttributeIds(queue);

        Queue<TypedArray> typedArrayQueue = new LinkedList<>();
        for (int[] array : queue) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, array, defStyleAttr, defStyleRes);
            typedArrayQueue.offer(typedArray);
        }
        // Skipped when no ids were added.
        if (queue.size() > 0) {
            processAttributes(typedArrayQueue);
        }
        // Every TypedArray is recycled after processing, so subclasses must read their values
        // inside processAttributes and must not keep the arrays.
        for (TypedArray array : typedArrayQueue) {
            array.recycle();
        }
    }

    @SuppressWarnings("unused")
    public void addAttributeIds(Queue<int[]> queue) {

    }

    @SuppressWarnings("unused")
    public void processAttributes(Queue<TypedArray> queue) {

    }

    public void inflateBinding(@NonNull Context context) {
        final int layoutId = getLayoutResId();
        // Zero or a negative value means no layout, and nothing is inflated.
        if (layoutId <= 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToParent true, the inflated root is added as a child of this view.
        binding = DataBindingUtil.inflate(inflater, layoutId, this, true);
    }
}
