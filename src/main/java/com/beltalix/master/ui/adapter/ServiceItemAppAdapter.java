package com.beltalix.master.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.databinding.ServiceItemAppItemBinding;
import com.beltalix.master.ui.view.viewholder.BaseViewHolder;

import app.callback.RegionSelectListener;
import app.account.auth.AppUtils;

/**
 * Adapter for the app icons shown in a service region list item.
 */
public class ServiceItemAppAdapter
        extends BaseAdapter {

    /**
     * Told of a click on any cell through onRegionDetail.
     */
    public RegionSelectListener callback;
    public RegionModel region;

    /**
     * Constructor.
     * @param context The context.
     * @param callback It represents the region selection callback.
     * @param region The region whose apps are shown.
     */
    public ServiceItemAppAdapter(Context context,
                                 RegionSelectListener callback,
                                 RegionModel region) {
        super(context);
        this.callback = callback;
        this.region = region;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Forwards to the BaseViewHolder overload so binding uses the capped getItem below.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder,
                         Object item,
                         int type,
                         int position) {
        bindApp(holder, (RegionModel.BanApp) item);
    }

    /**
     * Index 3 is only reached when there are more than three apps, because getItemCount caps the
     * list at 4.
     */
    @Override
    public RegionModel.BanApp getItem(int position) {
        // Position 3 is the "more apps" cell.
        return (position == 3) ? null : (RegionModel.BanApp) items.get(position);
    }

    @Override
    public int getItemCount() {
        // At most three apps plus one "more apps" cell.
        return (items.size() > 3) ? 4 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        RegionModel.BanApp banApp = getItem(position);
        getItemViewType(position);
        bindApp(holder, banApp);
    }

    public void bindApp(@NonNull BaseViewHolder holder, RegionModel.BanApp banApp) {
        ServiceItemAppItemBinding binding = (ServiceItemAppItemBinding)
                holder.getBinding();

        if (banApp == null) {
            binding.moreAppUnableTextView.setVisibility(View.VISIBLE);
            // The label counts the apps not shown. With 5 apps, positions 0 to 2 show icons and
            // position 3 shows "+2".
            binding.moreAppUnableTextView.setText(AppUtils.formatString("+%d", items.size() - 3));
        } else {
            // INVISIBLE keeps the label's space so every cell keeps the same size. The reset is
            // needed because a recycled holder may have shown the overflow cell.
            binding.moreAppUnableTextView.setVisibility(View.INVISIBLE);

            // A null or empty icon URL falls back to a local image resource chosen by UiUtils.getLocalIcon from
            // the package name.
            if (TextUtils.isEmpty(banApp.icon)) {
                binding.appIcon.setImageResource(UiUtils.getLocalIcon(banApp.pkg));
            } else {
                AppUtils.loadImage(banApp.icon, binding.appIcon);
            }
        }

        // Every cell, including the overflow cell, reports the whole region rather than the tapped
        // app.
        binding.rootLayout.setOnClickListener((v) -> {
            this.callback.onRegionDetail(region);
        });
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.service_item_app_item;
    }
}
