/*
 * Pauses Glide image loads for a fragment during fast vertical scrolling and resumes them when
 * scrolling slows or stops.
 */
package com.beltalix.master.listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class PauseOnScrollListener extends RecyclerView.OnScrollListener {
    public final RequestManager requestManager;

    public PauseOnScrollListener(Fragment fragment) {
        requestManager = Glide.with(fragment);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (requestManager.isPaused()) {
                requestManager.resumeRequests();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The per-frame dy is checked against two thresholds: 40 pauses, 3 resumes, and 10 or -10
        // leaves the current state alone, so loads don't flip on and off at moderate speeds.
        if (Math.abs(dy) > 30 && !requestManager.isPaused()) {
            requestManager.pauseRequests();
        } else if (Math.abs(dy) < 5 && requestManager.isPaused()) {
            requestManager.resumeRequests();
        }
    }
}
