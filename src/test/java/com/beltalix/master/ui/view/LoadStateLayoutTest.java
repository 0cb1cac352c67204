/*
 * Inflates the bypass app list layout and walks LoadStateLayout through its show calls. After each
 * call exactly one of the loading, empty, error and content views must be visible, starting with
 * content. A click on the error image must hand the layout itself to the retry listener.
 */
package com.beltalix.master.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

@RunWith(RobolectricTestRunner.class)
public class LoadStateLayoutTest {

    /**
     * Every group except the shown one must be GONE rather than INVISIBLE, so hidden states take
     * no space.
     */
    private static void assertShown(LoadStateLayout layout, View shown) {
        for (View group : new View[]{layout.loadingView, layout.emptyView, layout.errorView, layout.contentView}) {
            assertEquals(group == shown ? View.VISIBLE : View.GONE, group.getVisibility());
        }
    }

    @Test
    public void appListShowsOneStateAtATimeAndRetriesFromTheErrorView() {
        // The bypass app list's layout: the list is the content, the other states are defaults.
        LoadStateLayout layout = (LoadStateLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.disable_app_list_fragment, null);
        assertShown(layout, layout.contentView);

        layout.showLoading();
        assertShown(layout, layout.loadingView);
        // true selects the empty view and false the content view.
        layout.setEmptyOrContent(true);
        assertShown(layout, layout.emptyView);
        layout.setEmptyOrContent(false);
        assertShown(layout, layout.contentView);

        // A one-element array lets the lambda record the clicked view, since lambdas can only
        // capture effectively final locals.
        View[] retried = new View[1];
        layout.setOnRetryListener(v -> retried[0] = v);
        layout.showError();
        assertShown(layout, layout.errorView);
        layout.findViewById(R.id.error_image_view).performClick();
        assertSame(layout, retried[0]);
    }
}
