/*
 * Searches a list of apps passed in under "ah". initView copies that list into disabledApps,
 * dropping duplicate package names. An empty query shows the whole list at once. Any other query
 * is matched case-insensitively on the background pool against a snapshot, and the result is shown
 * only if the search field still holds the same text. disabledApps is guarded by
 * synchronized(this) both when it is filled and when it is copied.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.data.DisableAppListAdapterData;
import com.beltalix.master.databinding.SearchFragmentBinding;
import com.beltalix.master.ui.adapter.DisableAppListAdapter;

import app.account.auth.AppUtils;
import app.account.auth.ExecutorHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment<SearchFragmentBinding> {
    public DisableAppListAdapter adapter;
    /**
     * Deduplicated copy of the passed apps. The search lambda reads it on the UI thread, and the
     * background filter copies it under the lock.
     */
    public List<DisableAppListAdapterData> disabledApps = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.search_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AppUtils.logPageOpen("search");
        Bundle args = requireArguments();
        ArrayList<DisableAppListAdapterData> apps =
                args.getParcelableArrayList("ah");
        // Copy the passed apps, skipping duplicate package names
        synchronized (this) {
            disabledApps.clear();
            // A missing "ah" list leaves disabledApps empty, so every search shows the empty
            // state.
            if (apps != null) {
                // The first occurrence wins. Example: packages a.b, c.d, a.b leave a.b and c.d,
                // with the first a.b item kept.
                for (DisableAppListAdapterData item : apps) {
                    boolean exists = false;
                    for (DisableAppListAdapterData kept : disabledApps) {
                        if (kept.getPkgName().contentEquals(item.getPkgName())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        disabledApps.add(item);
                    }
                }
            }
        }
        binding.cancelButton.setOnClickListener(this);
        binding.searchView.setFocusable(true);
        binding.searchView.setFocusableInTouchMode(true);
        // Focus and the keyboard go straight to the search field when the page opens.
        binding.searchView.requestFocus();
        showSoftInput(binding.searchView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DisableAppListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                binding.searchView.clearFocus();
                // The keyword is captured here and compared with the field again later to detect a
                // changed query.
                String keyword = binding.searchView.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    // With an empty query the full list is shown directly on the UI thread,
                    // without filtering.
                    adapter.submitList(disabledApps);
                    binding.loadStateLayout.setEmptyOrContent(disabledApps.isEmpty());
                } else {
                    ExecutorHolder.PoolHolder.instance.getBackgroundPool().execute(() -> {
                        List<DisableAppListAdapterData> snapshot;
                        synchronized (SearchFragment.this) {
                            // Copied under the lock so the filter can run without holding it.
                            snapshot = new ArrayList<>(disabledApps);
                        }
                        List<DisableAppListAdapterData> matches = new ArrayList<>();
                        for (DisableAppListAdapterData app : snapshot) {
                            String name = app.getName();
                            // Apps with a null or empty name never match, and both sides are
                            // lowercased in the default locale. Example: keyword "Map" matches
                            // "City Map" and "roadmap tool".
                            if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(keyword.toLowerCase())) {
                                matches.add(app);
                            }
                        }
                        // Show the result only if the query has not changed meanwhile
                        runOnUi(() -> {
                            // Example: search for "ma", then type "map" before the filter ends;
                            // the "ma" result no longer matches the field and is dropped.
                            if (binding.searchView.getText().toString().equals(keyword)) {
                                adapter.submitList(matches);
                                binding.loadStateLayout.setEmptyOrContent(matches.isEmpty());
                            }
                        });
                    });
                }
                // Returning true consumes the search action; any other editor action returns false
                // and is passed on.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_button) {
            dismiss();
        }
    }
}
