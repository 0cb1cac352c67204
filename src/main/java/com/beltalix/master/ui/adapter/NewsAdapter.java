package com.beltalix.master.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.NewsAdapterData;
import com.beltalix.master.databinding.NewsAdapterItemMainBinding;
import com.beltalix.master.databinding.NewsAdapterItemTimeBinding;
import com.beltalix.master.ui.view.viewholder.BaseViewHolder;

import app.ui.services.IgnoreClickListener;

/**
 * Adapter for the news list.
 * View type 1 is a time item, view type 2 a main news item.
 */
public class NewsAdapter extends BaseAdapter {

    /**
     * Constructor.
     * @param fragment The host fragment.
     */
    public NewsAdapter(Fragment fragment) {
        // The fragment is passed to the base adapter as the host.
        super(fragment);
    }

    /**
     * Returns the view type stored in the news data.
     * @param data The item data.
     */
    public int getDataType(@NonNull NewsAdapterData data) {
        return data.getType();
    }

    /**
     * Called when a view holder is created.
     * @param group The parent view group.
     * @param type View type.
     * @param holder The view holder.
     */
    @Override
    public void onViewHolderCreated(@NonNull ViewGroup group, int type, BaseViewHolder holder) {
        // Only main items have a goto button; its listener is set once when the holder is created,
        // not on every bind.
        if (type == 2) {
            ((NewsAdapterItemMainBinding) holder.getBinding())
                    .gotoTextView.setOnClickListener(IgnoreClickListener.instance);
        }
    }

    /**
     * Binds the view data.
     * @param holder The view holder.
     * @param item The news item.
     * @param type The view type.
     */
    public void bindData(@NonNull BaseViewHolder holder, NewsAdapterData item, int type) {
        if (type == 2) {
            NewsAdapterItemMainBinding binding = (NewsAdapterItemMainBinding) holder.getBinding();
            binding.titleTextView.setText(item.getTitle());
            binding.subtitleTextView.setText(item.getSubtitle());

            // A null button text hides the whole button group. Both branches set visibility
            // because recycled holders keep the previous item's state.
            if (item.getGotoButtonTxt() != null) {
                binding.gotoGroup.setVisibility(View.VISIBLE);
                binding.gotoTextView.setText(item.getGotoButtonTxt());
            } else {
                binding.gotoGroup.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            // Time items show only the time string; title and subtitle are not used.
            NewsAdapterItemTimeBinding binding = (NewsAdapterItemTimeBinding) holder.getBinding();
            binding.textView.setText(item.getTimeStr());
        }
    }

    /**
     * Returns the view type for the specified position.
     * @param data The item data.
     * @param position The item position.
     */
    @Override
    public int getViewTypeForItem(@NonNull Object data, int position) {
        // The view type comes from the data alone; the position is ignored.
        return getDataType((NewsAdapterData) data);
    }

    /**
     * Binds the data for an item.
     * @param holder The view holder.
     * @param data The data object.
     * @param type The view type.
     * @param position The item position.
     */
    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object data, int type, int position) {
        bindData(holder, (NewsAdapterData) data, type);
    }

    /**
     * Returns the layout resource ID for the specified view type.
     * @param type The view type.
     */
    @Override
    public int getLayoutRes(int type) {
        // Only types 1 and 2 have a layout. Any other type returns 0, so getType must only produce
        // 1 or 2.
        switch (type) {
            case 2:
                return R.layout.news_adapter_item_main;
            case 1:
                return R.layout.news_adapter_item_time;
        }
        return 0;
    }
}
