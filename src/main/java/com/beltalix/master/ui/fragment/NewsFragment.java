/*
 * Shows a fixed news feed. loadData builds ten entries on the background pool, alternating a date
 * row (type 1) with a message row (type 2). It then submits them to the adapter on the UI thread
 * and reports the result through setLoading. The three getters return the list, state layout and
 * pull layout that BaseLoadFragment asks for.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.NewsAdapterData;
import com.beltalix.master.databinding.NewsFragmentBinding;
import com.beltalix.master.ui.adapter.NewsAdapter;
import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.PullLayout;

import app.account.auth.AppUtils;
import app.account.auth.ExecutorHolder;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseLoadFragment<NewsFragmentBinding> {
    /**
     * Created in initView; loadData writes into it, so it must exist before any load starts.
     */
    public NewsAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.news_fragment;
    }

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

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AppUtils.logPageOpen("news");
        // The back button closes this page through the shared dismiss binding.
        bindDismissClick(binding.titleBarLayout.getBackButton());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewsAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Called only after adapter is set, because loadData submits its list to adapter.
        initPage();
    }

    @Override
    public void loadData() {
        ExecutorHolder.PoolHolder.instance.getBackgroundPool().execute(() -> {
            // Built off the UI thread and handed over whole; every row's text is fixed here, and
            // some message rows also get a button label.
            List<NewsAdapterData> data = new ArrayList<>();
            data.add(NewsAdapterData.newBuilder().type(1).timeStr("03/12").build());
            data.add(NewsAdapterData.newBuilder().type(2).title("欢迎使用UNBAN").subtitle("每月可享免费流量 300M , 只适用于已解锁地区服务器。").build());
            data.add(NewsAdapterData.newBuilder().type(1).timeStr("03/15").build());
            data.add(NewsAdapterData.newBuilder().type(2).title("解锁更多地区服务器").subtitle("每日登录及观看广告得成长值解锁更多地区服务器。").gotoButtonTxt(UiUtils.getString(R.string.click_to_view)).build());
            data.add(NewsAdapterData.newBuilder().type(1).timeStr("03/16").build());
            data.add(NewsAdapterData.newBuilder().type(2).title("速度不够快？").subtitle("试试急速路线畅游网络（流量消耗也更快）").gotoButtonTxt(UiUtils.getString(R.string.go_to_settings)).build());
            data.add(NewsAdapterData.newBuilder().type(1).timeStr("03/20").build());
            data.add(NewsAdapterData.newBuilder().type(2).title("流量不够用？").subtitle("首次购买流量包，享新人优惠！").build());
            data.add(NewsAdapterData.newBuilder().type(1).timeStr("03/30").build());
            data.add(NewsAdapterData.newBuilder().type(2).title("这是标题，这是标题，这是标题，这是标题，这是标题，这是标题，").subtitle("这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，这是副标题，").gotoButtonTxt(UiUtils.getString(R.string.click_to_view)).build());
            runOnUi(() -> {
                adapter.submitList(data);
                // Passes true along with the empty flag; with ten entries the flag is always
                // false.
                setLoading(true, data.isEmpty());
            });
        });
    }
}
