/*
 * Shows a two-column grid of traffic packages built from a fixed list of six entries, using the
 * paging and load-state flow inherited from BaseLoadFragment. initView sets up the grid, its span
 * lookup and its item offsets, then calls initPage. initPage wires the pull, retry and scroll
 * listeners and starts loadData. loadData builds the entries on a background pool and hands them
 * back to the UI thread, where the adapter list is replaced and the load state is finished. The
 * view type of each entry decides both how many columns it spans and which side gets the wider
 * inset.
 */
package com.beltalix.master.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.BuyTrafficPkgAdapterData;
import com.beltalix.master.databinding.BuyTrafficPkgFragmentBinding;
import com.beltalix.master.ui.adapter.BuyTrafficPkgAdapter;
import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.PullLayout;
import com.beltalix.master.utils.span.SpSizeSpan;

import app.client.core.model.TextAlignment;
import app.account.auth.AppUtils;
import app.account.auth.ExecutorHolder;
import e.m.a.h.span.FixedWidthSpan;
import e.m.a.h.span.SpanBuilder;
import e.m.a.h.span.StyledTextSpan;

import java.util.ArrayList;
import java.util.List;

public class BuyTrafficPkgFragment extends BaseLoadFragment<BuyTrafficPkgFragmentBinding> {

    /**
     * Created in initView before initPage runs. loadData's UI callback dereferences it, so it must
     * be set before any load starts.
     */
    public BuyTrafficPkgAdapter adapter;

    @Override
    public View getListView() {
        return binding.recyclerView;
    }

    @Override
    public LoadStateLayout getStateLayout() {
        return binding.loadStateLayout;
    }

    @Override
    public PullLayout getRefreshLayout() {
        return binding.pullLayout;
    }

    /**
     * Each call builds the same six entries, so a pull refresh or a load more replaces the list
     * with identical content. Only pageIndex moves from call to call.
     */
    @Override
    public void loadData() {
        // Building runs off the UI thread. Only the adapter and load-state calls are posted back,
        // since both touch views.
        ExecutorHolder.PoolHolder.instance.getBackgroundPool().execute(() -> {
            List<BuyTrafficPkgAdapterData> dataList = new ArrayList<>();
            // Type 1 entries span both grid columns. This first one carries the discount subscript
            // and a styled price.
            BuyTrafficPkgAdapterData.Builder headerBuilder = BuyTrafficPkgAdapterData.newBuilder()
                    .type(1)
                    .title("通用流量")
                    .subtitle("只适用已解锁地区服务器")
                    .subscript(UiUtils.getString(R.string.first_order_discount));
            // The price text is the current price, then a gap using FixedWidthSpan of 9, then the
            // old price. The old price is grey (0xffC8C8C8), struck through and sized by
            // SpSizeSpan 16, all wrapped in one StyledTextSpan.
            SpanBuilder headerPrice = new SpanBuilder();
            headerPrice.append("$9.9", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[0]);
            headerPrice.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new FixedWidthSpan(9)});
            headerPrice.append("$20", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new CharacterStyle[]{new StyledTextSpan(TextAlignment.CENTER,
                            new ForegroundColorSpan(0xffC8C8C8),
                            new StrikethroughSpan(), new SpSizeSpan(16))});
            dataList.add(headerBuilder.price(headerPrice).build());
            // The second full-width entry uses a plain price string and has no subscript.
            dataList.add(BuyTrafficPkgAdapterData.newBuilder()
                    .type(1)
                    .title("通用流量")
                    .subtitle("只适用已解锁地区服务器")
                    .price("$40")
                    .build());
            // Types 10 and 11 come in pairs: 10 fills the left column and 11 the right, matching
            // the insets in ItemOffsetDecoration.
            BuyTrafficPkgAdapterData.Builder leftBuilder = BuyTrafficPkgAdapterData.newBuilder()
                    .type(10)
                    .icon(AppUtils.getResourceUri(R.drawable.ic_launcher))
                    .title("France")
                    .subtitle("500 M");
            SpanBuilder leftPrice = new SpanBuilder();
            leftPrice.append("$8.4", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[0]);
            leftPrice.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new FixedWidthSpan(9)});
            leftPrice.append("$20", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new CharacterStyle[]{new StyledTextSpan(TextAlignment.CENTER,
                            new ForegroundColorSpan(0xffC8C8C8),
                            new StrikethroughSpan(), new SpSizeSpan(16))});
            dataList.add(leftBuilder.price(leftPrice)
                    .subscript(UiUtils.getString(R.string.first_order_discount))
                    .build());
            dataList.add(BuyTrafficPkgAdapterData.newBuilder()
                    .type(11)
                    .icon(AppUtils.getResourceUri(R.drawable.ic_launcher))
                    .title("UK")
                    .subtitle("500 M")
                    .price("$10")
                    .build());
            // The second 10/11 pair repeats the first but uses fresh builders and span objects, so
            // no span instance is shared between two entries.
            BuyTrafficPkgAdapterData.Builder secondLeftBuilder = BuyTrafficPkgAdapterData.newBuilder()
                    .type(10)
                    .icon(AppUtils.getResourceUri(R.drawable.ic_launcher))
                    .title("France")
                    .subtitle("500 M");
            SpanBuilder secondLeftPrice = new SpanBuilder();
            secondLeftPrice.append("$8.4", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[0]);
            secondLeftPrice.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new CharacterStyle[]{new FixedWidthSpan(9)});
            secondLeftPrice.append("$20", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    new CharacterStyle[]{new StyledTextSpan(TextAlignment.CENTER,
                            new ForegroundColorSpan(0xffC8C8C8),
                            new StrikethroughSpan(), new SpSizeSpan(16))});
            dataList.add(secondLeftBuilder.price(secondLeftPrice)
                    .subscript(UiUtils.getString(R.string.first_order_discount))
                    .build());
            dataList.add(BuyTrafficPkgAdapterData.newBuilder()
                    .type(11)
                    .icon(AppUtils.getResourceUri(R.drawable.ic_launcher))
                    .title("UK")
                    .subtitle("500 M")
                    .price("$10")
                    .build());

            // setLoading(true, ...) keeps load more enabled. With six entries isEmpty is false, so
            // on the first page the state layout shows content and pageIndex goes from 0 to 1.
            runOnUi(() -> {
                adapter.submitList(dataList);
                setLoading(true, dataList.isEmpty());
            });
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        bindDismissClick(binding.titleBarLayout.getBackButton());

        adapter = new BuyTrafficPkgAdapter(this);
        // Two columns; the span lookup below turns each type 1 entry into a full row.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setLayoutManager(manager);
        manager.setSpanSizeLookup(new ItemSpanSizeLookup(adapter));
        binding.recyclerView.addItemDecoration(new ItemOffsetDecoration());
        binding.recyclerView.setAdapter(adapter);

        // Called last because its listeners include a scroll listener on the recycler view, and
        // its reload reaches loadData, whose callback needs the adapter.
        initPage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.buy_traffic_pkg_fragment;
    }

    /**
     * Maps view types to column spans for the two-column grid. With the loaded list, positions 0
     * and 1 (type 1) take 2 spans each and get their own rows. Positions 2 (type 10) and 3 (type
     * 11) take 1 each and share a row, and positions 4 and 5 do the same.
     */
    public static class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        public final RecyclerView.Adapter<?> adapter;
        public ItemSpanSizeLookup(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // The type is read from the adapter at the given position, so the lookup follows
            // whatever list was last submitted.
            int type = adapter.getItemViewType(position);
            switch (type) {
                case 1: return 2;
                case 11:
                case 10: return 1;
            }
            return 0;
        }
    }

    /**
     * Adds horizontal insets only; top and bottom stay 0.
     */
    public static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The type comes from the child's view holder, so the inset follows the bound item
            // rather than the child's index among the visible views.
            int type = parent.getChildViewHolder(view).getItemViewType();
            int left = 0, right = 0;
            // Type 10 gets 14 dp on the outer left and 4 dp toward the middle, and type 11 mirrors
            // it. That gives a pair an inner gap of 8 dp in total. Any other type, such as 1,
            // keeps zero insets.
            switch (type) {
                case 10:
                    left = AppUtils.dpToPx(14.0F);
                    right = AppUtils.dpToPx(4.0F);
                    break;
                case 11:
                    left = AppUtils.dpToPx(4.0F);
                    right = AppUtils.dpToPx(14.0F);
                    break;
            }
            outRect.set(left, 0, right, 0);
        }
    }

}
