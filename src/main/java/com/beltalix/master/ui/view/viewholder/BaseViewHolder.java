/*
 * A RecyclerView holder that may carry a data binding. The layout constructor inflates and wraps
 * the root, the View constructor leaves binding null, and the no-argument constructor uses a Space
 * built from AppState.appContext, which must already be set.
 */
package com.beltalix.master.ui.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.auth.AppState;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    private BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public <B extends ViewDataBinding> B getBinding() {
        // The cast is unchecked, so a wrong type fails only where the caller uses the result.
        return (B) this.binding;
    }

    public BaseViewHolder() {
        super(new Space(AppState.appContext));
    }

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseViewHolder(int layout, ViewGroup parent) {
        this(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }
}
