/*
 * Shows one tab's app list in a RecyclerView and keeps that list and a loaded flag in its
 * arguments under "ah" and "ai", so a recreated page can redraw without a new scan. showApps can
 * arrive before or after setupView: it always updates the arguments, and it feeds the adapter only
 * once one exists.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.DisableAppListAdapterData;
import com.beltalix.master.databinding.DisableAppListFragmentBinding;
import com.beltalix.master.ui.adapter.DisableAppListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DisableAppListFragment extends BaseFragment<DisableAppListFragmentBinding> {

    public DisableAppListAdapter adapter;

    public DisableAppListFragment() {

    }

    /**
     * Starts unloaded with an empty list, so setupView shows the loading state until showApps is
     * called.
     */
    public static DisableAppListFragment newInstance() {
        return create(Collections.emptyList(), false);
    }

    public static DisableAppListFragment create(List<DisableAppListAdapterData> data, boolean loaded) {
        DisableAppListFragment fragment = new DisableAppListFragment();
        Bundle arguments = fragment.requireArguments();
        arguments.putParcelableArrayList("ah", new ArrayList<>(data));
        arguments.putBoolean("ai", loaded);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.disable_app_list_fragment;
    }

    @Override
    public boolean isImmersionSkipped() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DisableAppListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        Bundle arguments = requireArguments();
        List<DisableAppListAdapterData> apps = arguments.getParcelableArrayList("ah");
        boolean loaded = arguments.getBoolean("ai");
        // A loaded empty list shows the empty state rather than the spinner; anything not yet
        // loaded shows loading.
        if (loaded && apps != null) {
            adapter.submitList(apps);
            binding.loadStateLayout.setEmptyOrContent(apps.isEmpty());
        } else {
            binding.loadStateLayout.showLoading();
        }
    }

    public void showApps(List<DisableAppListAdapterData> apps) {
        Bundle arguments = requireArguments();
        // The arguments are updated first so that a view created or recreated later picks this
        // list up in setupView.
        arguments.putBoolean("ai", true);
        arguments.putParcelableArrayList("ah", new ArrayList<>(apps));
        setArguments(arguments);
        // adapter is null until setupView has run; until then the list waits in the arguments.
        if (adapter != null) {
            adapter.submitList(apps);
            binding.loadStateLayout.setEmptyOrContent(apps.isEmpty());
        }
    }
}
