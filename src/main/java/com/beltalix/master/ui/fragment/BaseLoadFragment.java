package com.beltalix.master.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltalix.master.listener.PauseOnScrollListener;
import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.PullLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Base for paged lists. pageIndex counts successful loads, so 0 means the next load fills the
 * first page.
 */
public abstract class BaseLoadFragment<T extends ViewDataBinding> extends BaseFragment<T> implements OnRefreshListener, OnLoadMoreListener {

    public int pageIndex;

    public void initListeners() {
        // refresh and load more listeners
        SmartRefreshLayout layout = getRefreshLayout();
        // Each of the three views is optional. A null view skips only its own listener setup.
        if (layout != null) {
            // Registers this fragment under both listener interfaces it implements:
            // pull-to-refresh and load-more.
            layout.setOnRefreshListener(this).setOnLoadMoreListener(this);
        }

        // retry listener
        LoadStateLayout stateLayout = getStateLayout();
        if (stateLayout != null) {
            stateLayout.setOnRetryListener(this);
        }

        // scroll listener
        View view = getListView();
        // Only a RecyclerView gets the scroll listener. Any other list view is left unchanged.
        if (view instanceof RecyclerView) {
            addScrollListener((RecyclerView) view);
        }
    }

    public void initPage() {
        initListeners();
        reload();
    }

    public boolean isFirstPage() {
        return pageIndex <= 0;
    }

    @UiThread
    public void resetPage() {
        // Only a successful updateLoadState increments pageIndex, so after a reset the next
        // success shows the first-page state.
        pageIndex = 0;
    }

    public void reload() {
        // Only reload shows the full-screen loading state. Pull-to-refresh goes straight to
        // refreshData and keeps the list visible.
        if (getStateLayout() != null) {
            getStateLayout().showLoading();
        }
        refreshData();
    }

    public void refreshData() {
        resetPage();
        loadData();
    }

    /**
     * Add scroll listener to recycler view.
     * @param recyclerView recycler view to add the listener to
     */
    public void addScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new PauseOnScrollListener(this));
    }

    /**
     * Get the list view to manipulate.
     * @return list view, used as recycler view when it is one
     */
    public abstract View getListView();

    /**
     * Get a load state layout to manipulate the loading state.
     * @return load state layout instance
     */
    public abstract LoadStateLayout getStateLayout();

    /**
     * Get a pull layout to manipulate the refresh load.
     * @return pull layout instance
     */
    public abstract PullLayout getRefreshLayout();

    /**
     * Loads the data of the current page.
     */
    @UiThread
    public abstract void loadData();

    /**
     * Handles refreshing by loading again from the first page.
     * @param refreshLayout the refreshed layout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Reloads when the load state layout is clicked.
     * @param v the clicked view
     */
    @Override
    public void onClick(View v) {
        // Retry clicks arrive here, and only the load state layout triggers a reload.
        if (v.getId() != R.id.load_state_layout) {
            return;
        }
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If no page has loaded yet, load-more falls back to a full refresh so paging starts from
        // 0.
        if (isFirstPage()) {
            refreshData();
        } else {
            loadData();
        }
    }

    @UiThread
    public void setLoading(boolean loadmore, boolean isEmpty) {
        updateLoadState(true, loadmore, isEmpty);
    }

    @UiThread
    public void updateLoadState(boolean success, boolean loadmore, boolean isEmpty) {
        // Returns before touching any view or pageIndex.
        if (isImmersionSkipped()) {
            return;
        }

        SmartRefreshLayout layout = getRefreshLayout();
        LoadStateLayout stateLayout = getStateLayout();
        if (success) {
            if (layout != null) {
                // loadmore is passed unchanged to the refresh layout calls.
                layout.finishRefresh(300, true, loadmore).setEnableLoadMore(loadmore).finishLoadMore(true);
            }
            // Checked before the increment. At pageIndex 0 this shows empty or content and
            // pageIndex becomes 1; later successes show the content. Without a state layout only
            // pageIndex moves.
            if (stateLayout != null) {
                if (isFirstPage()) { // success
                    stateLayout.setEmptyOrContent(isEmpty);
                } else {
                    stateLayout.showContent();
                }
            }
            pageIndex++;
        } else {
            // On failure pageIndex stays the same, so a retry or the next load-more asks for the
            // same page again.
            boolean hasMore = false;
            if (layout != null) {
                layout.finishRefresh(300, true, hasMore).setEnableLoadMore(hasMore).finishLoadMore(false);
            }
            // A first-page failure shows the full error view with retry. Later pages only report a
            // load-more failure and keep the items already loaded.
            if (stateLayout != null) {
                if (isFirstPage()) { // error
                    stateLayout.showError();
                } else {
                    stateLayout.showContent();
                }
            }
        }
    }

}
