/*
 * Supplies one section of a sectioned RecyclerView, listing the regions that share one required
 * level. The header shows that level and a lock while the user's UserConfig rank is below it. Each
 * row shows a region's icon and name over a horizontal list of its ban apps. A tap on the row
 * reports the region to the RegionSelectListener along with whether the rank meets the level. Rank
 * is read at bind or click time, never stored.
 */
package app.ui.services;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.UserConfig;
import app.callback.RegionSelectListener;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.ui.adapter.BaseAdapter;
import com.beltalix.master.ui.adapter.ServiceItemAppAdapter;

import com.bumptech.glide.Glide;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * The adapter used to manage ban lists on the services tab.
 */
public class ServicesAdapter extends Section {

    public List<RegionModel> regions;

    public int requiredLevel;
    public Context context;
    public RegionSelectListener listener;

    public final Fragment fragment;

    public ServicesAdapter(@NonNull List<RegionModel> regions, Fragment fragment, int level,
                           @NonNull RegionSelectListener listener) {
        // Rows use services_item and the header uses services_header, matching the two holder
        // types created below.
        super(createBuilder().build());

        this.regions = regions;
        this.requiredLevel = level;
        this.fragment = fragment;
        // Captured once here and reused for every nested list's layout manager and adapter.
        this.context = fragment.getContext();

        this.listener = listener;
    }

    private static SectionParameters.Builder createBuilder() {
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.itemResourceId(R.layout.services_item);
        builder.headerResourceId(R.layout.services_header);
        return builder;
    }

    @Override
    public int getContentItemsTotal() {
        return regions.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ServerItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ServerHeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerItemViewHolder itemHolder = (ServerItemViewHolder) holder;

        RegionModel regionItem = regions.get(position);

        Glide.with(this.fragment)
                .load(regionItem.icon).
                placeholder(R.drawable.ic_placeholder).
                into(itemHolder.icon);

        itemHolder.nameText.setText(regionItem.fullName);

        itemHolder.cardView.setOnClickListener((view) -> {
            // Evaluated per click, so a rank change after binding counts: with level 3, rank 3
            // reports true and rank 2 reports false.
            boolean unlocked = UserConfig.getRank() >= this.requiredLevel;

            this.listener.onRegionConnect(regionItem, unlocked);
        });

        // A fresh layout manager and adapter on every bind keep a recycled row from showing the
        // previous region's apps.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        itemHolder.recyclerView.setLayoutManager(layoutManager);

        BaseAdapter<RegionModel.BanApp> adapter = new ServiceItemAppAdapter(this.context, this.listener,
                regionItem);

        itemHolder.recyclerView.setAdapter(adapter);

        adapter.submitList(regionItem.bans);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ServerHeaderViewHolder headerHolder = (ServerHeaderViewHolder) holder;

        headerHolder.headerText.setText(UiUtils.getString(R.string.level_d, requiredLevel));

        // Strict greater-than mirrors the click test: for level 5, rank 4 shows the lock and rank
        // 5 hides it. INVISIBLE keeps the icon's space, so the header layout does not shift.
        if (this.requiredLevel > UserConfig.getRank()) {
            headerHolder.lockImage.setVisibility(View.VISIBLE);
        } else {
            headerHolder.lockImage.setVisibility(View.INVISIBLE);
        }
    }
}
