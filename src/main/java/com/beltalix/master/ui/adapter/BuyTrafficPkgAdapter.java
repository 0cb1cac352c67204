/*
 * Shows purchase packages in two layouts chosen by each item's own type: type 1 uses the big item
 * layout, and types 10 and 11 share the small one, which also shows an icon. Any other type maps
 * to layout 0, so BaseAdapter gives it a blank holder that neither switch here touches. Click
 * listeners are attached once per holder in onViewHolderCreated; texts, icon and subscript are set
 * on every bind.
 */
package com.beltalix.master.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.BuyTrafficPkgAdapterData;
import com.beltalix.master.databinding.BuyTrafficPkgAdapterItemBigBinding;
import com.beltalix.master.databinding.BuyTrafficPkgAdapterItemSmallBinding;
import com.beltalix.master.ui.view.viewholder.BaseViewHolder;

import app.ui.services.CloseClickListener;
import app.ui.services.DismissClickListener;

public class BuyTrafficPkgAdapter extends BaseAdapter<BuyTrafficPkgAdapterData> {

    public BuyTrafficPkgAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // Types 10 and 11 differ only in value; they get the same layout, listener and binding.
        switch (viewType) {
            case 1:
                return R.layout.buy_traffic_pkg_adapter_item_big;

            case 10:
            case 11:
                return R.layout.buy_traffic_pkg_adapter_item_small;

            default:
                return 0;
        }
    }

    @Override
    public int getViewTypeForItem(@NonNull BuyTrafficPkgAdapterData item, int position) {
        // The view type is the item's type value as is, so it must be one of 1, 10 or 11 for
        // anything to show.
        return getItemType(item);
    }

    public int getItemType(@NonNull BuyTrafficPkgAdapterData item) {
        return item.getType();
    }

    @Override
    public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType,
                                    BaseViewHolder viewHolder) {
        switch (viewType) {
            case 1:
                BuyTrafficPkgAdapterItemBigBinding itemBigBinding
                        = (BuyTrafficPkgAdapterItemBigBinding) viewHolder.getBinding();
                // Every big row shares the single DismissClickListener instance, and every small
                // row shares the CloseClickListener instance.
                itemBigBinding.getRoot()
                        .setOnClickListener(DismissClickListener.instance);
                break;

            case 10:
            case 11:
                BuyTrafficPkgAdapterItemSmallBinding itemSmallBinding
                        = (BuyTrafficPkgAdapterItemSmallBinding) viewHolder.getBinding();
                itemSmallBinding.getRoot()
                        .setOnClickListener(CloseClickListener.instance);
                break;
        }
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, BuyTrafficPkgAdapterData model,
                         int viewType, int position) {
        // The position is dropped; binding depends only on the model and view type.
        bindData(holder, model, viewType);
    }

    public void bindData(@NonNull BaseViewHolder holder, BuyTrafficPkgAdapterData model,
                         int viewType) {
        switch (viewType) {
            case 1:
                BuyTrafficPkgAdapterItemBigBinding itemBigBinding
                        = (BuyTrafficPkgAdapterItemBigBinding) holder.getBinding();

                itemBigBinding.titleTextView.setText(model.getTitle());
                itemBigBinding.subtitleTextView.setText(model.getSubtitle());

                itemBigBinding.priceTextView.setText(model.getPrice());

                // Visibility is set in both branches because holders are reused: a row with no
                // subscript must hide a label left visible by an earlier item.
                if (model.getSubscript() == null) {
                    itemBigBinding.subscriptTextView.setVisibility(View.GONE);
                } else {
                    itemBigBinding.subscriptTextView.setVisibility(View.VISIBLE);
                    itemBigBinding.subscriptTextView.setText(model.getSubscript());
                }
                break;

            case 10:
            case 11:
                BuyTrafficPkgAdapterItemSmallBinding itemSmallBinding
                        = (BuyTrafficPkgAdapterItemSmallBinding) holder.getBinding();

                itemSmallBinding.titleTextView.setText(model.getTitle());
                itemSmallBinding.subtitleTextView.setText(model.getSubtitle());

                itemSmallBinding.priceTextView.setText(model.getPrice());

                // loadImage skips a null or empty icon URL.
                loadImage(model.getIcon(), itemSmallBinding.iconImageView);

                if (model.getSubscript() == null) {
                    itemSmallBinding.subscriptTextView.setVisibility(View.GONE);
                } else {
                    itemSmallBinding.subscriptTextView.setVisibility(View.VISIBLE);
                    itemSmallBinding.subscriptTextView.setText(model.getSubscript());
                }
                break;
        }
    }
}
