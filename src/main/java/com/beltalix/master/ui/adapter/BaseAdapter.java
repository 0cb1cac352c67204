/*
 * Base for RecyclerView adapters over items of type T. It owns the backing list, maps positions to
 * items with a bounds check, and leaves view type, layout and binding to subclasses.
 * onCreateViewHolder asks getLayoutRes for the view type and falls back to an empty holder when it
 * gets zero or less. onViewHolderCreated is the hook for one-time listener setup per holder, and
 * bindItem fills a row with its data. submitList replaces the whole list and redraws. Image
 * loading goes through Glide, tied to the fragment when one is set, else to the context; both
 * submitList and loading do nothing once the hosting activity is destroyed.
 */
package com.beltalix.master.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.ui.view.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Final, so its contents are replaced in place by submitList; outside callers get a read-only
     * view through getItems.
     */
    public final List<T> items;
    public Context context;
    /**
     * Set only by the Fragment constructor; it stays null when the adapter is built from a
     * Context.
     */
    public Fragment fragment;

    public BaseAdapter(Context context) {
        this.context = context;
        LayoutInflater.from(context);

        this.items = new ArrayList<>();
    }

    public BaseAdapter(Fragment fragment) {
        this(fragment.getContext());
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // getItem returns null for out-of-range positions, so such a row is left unbound.
        T item = getItem(position);
        if (item == null) {
            return;
        }

        bindItem(holder, item, getItemViewType(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position gets getEmptyViewType (-1 by default). The default
        // getViewTypeForItem also returns -1, so a subclass that overrides neither has one view
        // type.
        T item = getItem(position);
        if (item == null) {
            return getEmptyViewType();
        }
        return getViewTypeForItem(item, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list, or a null first payload, falls back to a full bind.
        if (payloads.isEmpty() || payloads.get(0) == null) {
            onBindViewHolder(holder, position);
            return;
        }

        T item = getItem(position);
        if (item == null) {
            return;
        }

        getItemViewType(position);
        Bundle receivedBundle = (Bundle) payloads.get(0);

        // onItemsBound is a hook subclasses may override; it runs only on this payload path.
        onItemsBound();
    }

    public void onItemsBound() {
    }

    public int getViewTypeForItem(@NonNull T item, int position) {
        return getEmptyViewType();
    }

    public int getEmptyViewType() {
        return -1;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResForViewType = getLayoutRes(viewType);

        BaseViewHolder viewHolder;
        // A zero or negative layout gives a blank holder; for example, BuyTrafficPkgAdapter
        // returns 0 for any type other than 1, 10 or 11.
        if (layoutResForViewType <= 0) {
            viewHolder = createEmptyViewHolder();
        } else {
            viewHolder = new BaseViewHolder(layoutResForViewType, parent);
        }

        // The hook runs for blank and inflated holders alike, so an override must handle a view
        // type with no binding.
        onViewHolderCreated(parent, viewType, viewHolder);

        return viewHolder;
    }

    public BaseViewHolder createEmptyViewHolder() {
        return new BaseViewHolder();
    }

    public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType,
                                    BaseViewHolder viewHolder) {
    }

    public List<T> getItems() {
        // Each call wraps the list in a new read-only view.
        return Collections.unmodifiableList(items);
    }

    public abstract void bindItem(@NonNull BaseViewHolder holder, T item, int viewType, int position);

    public T getItem(int position) {
        // With 3 items, positions 3 and -1 both return null instead of throwing.
        return position < 0 || position >= getItems().size() ? null
                : getItems().get(position);
    }

    public abstract int getLayoutRes(int viewType);

    public void submitList(List<T> items) {
        // On a destroyed activity the call is ignored and the old list is kept.
        if (context instanceof Activity) {
            boolean activityDestroyed = ((Activity) context).isDestroyed();
            if (activityDestroyed) {
                return;
            }
        }

        this.items.clear();
        // A null list just empties the adapter.
        if (items != null) {
            this.items.addAll(items);
        }

        // Redraws every row; there is no diffing between the old and new lists.
        notifyDataSetChanged();
    }

    public int getPlaceholderRes() {
        return R.drawable.ic_placeholder;
    }

    public void loadImage(String url, ImageView imageView) {
        // With no item passed, the loader depends only on the URL.
        loadItemImage(null, url, imageView);
    }

    public void loadItemImage(T item, String url, ImageView imageView) {
        // A null or empty URL leaves the ImageView as it is.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // As in submitList, nothing loads for a destroyed activity. Otherwise Glide is tied to the
        // fragment when one is set, else to the context, and shows the placeholder until the image
        // arrives.
        if (context instanceof Activity) {
            boolean activityDestroyed = ((Activity) context).isDestroyed();
            if (activityDestroyed) {
                return;
            }
        }

        (fragment != null ? Glide.with(fragment) : Glide.with(context))
                .load(url)
                .placeholder(getPlaceholderRes())
                .into(imageView);
    }
}
