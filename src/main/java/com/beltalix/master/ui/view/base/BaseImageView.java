/*
 * Base for image views with the same construction sequence as the constraint-layout base. Each
 * constructor calls init, which stores the context in AppState in edit mode, runs onInit, then
 * collects styled attributes through the addAttributeIds and processAttributes hooks. Nothing is
 * inflated here.
 */
package com.beltalix.master.ui.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.account.auth.AppState;

import java.util.LinkedList;
import java.util.Queue;

public abstract class BaseImageView extends AppCompatImageView {

    public BaseImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BaseImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BaseImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Called from the superclass constructors, so it runs before subclass field initializers.
     */
    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // in editor preview interface, application environment is uninitialized, so do any operations involving AppState
        if (isInEditMode()) {
            AppState.appContext = context;
        }
        onInit();

        obtainAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public void onInit() {

    }

    public void obtainAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Queue<int[]> queue = new LinkedList<>();
        addAttributeIds(queue);

        Queue<TypedArray> typedArrayQueue = new LinkedList<>();
        // One TypedArray per added id array, kept in order for processAttributes.
        for (int[] array : queue) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, array, defStyleAttr, defStyleRes);
            typedArrayQueue.offer(typedArray);
        }
        if (queue.size() > 0) {
            processAttributes(typedArrayQueue);
        }
        // All arrays are recycled once processAttributes returns, so values must be copied out
        // inside it.
        for (TypedArray array : typedArrayQueue) {
            array.recycle();
        }
    }

    public void addAttributeIds(Queue<int[]> queue) {

    }

    @SuppressWarnings("unused")
    public void processAttributes(Queue<TypedArray> queue) {

    }
}
