/*
 * Starts its main screens through MainScreenCase. One test opens the news list from a drawer row's
 * right indicator and waits for the adapter to fill. The other walks the learning overlay through
 * its two steps, follows the link inside the second step's text and closes the overlay. It then
 * starts a new screen to check that the overlay does not come back.
 */
package com.beltalix.master.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.beltalix.master.ui.fragment.DisableAppFragment;
import com.beltalix.master.ui.fragment.LearningFragment;
import com.beltalix.master.ui.fragment.NewsFragment;
import com.beltalix.master.ui.view.DrawerItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.DefaultConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;

/** The news list from the drawer menu, and the learning steps the main screen shows once. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndLearningTest extends MainScreenCase {

    @Test
    public void drawerMenuOpensTheNewsList() throws InterruptedException {
        MainActivity activity = start();
        ((DrawerItemView) activity.findViewById(R.id.msg_item_view)).binding.rightIndicatorView.performClick();
        settle();
        NewsFragment news = activity.findFragment(NewsFragment.class);
        // The list fills from another thread, so this polls up to 100 times at 20 ms and settles
        // the looper each round.
        for (int i = 0; i < 100 && news.adapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            settle();
        }
        assertEquals(10, news.adapter.getItemCount());
        TextView firstDate = news.binding.recyclerView.getChildAt(0).findViewById(R.id.text_view);
        assertEquals("03/12", firstDate.getText().toString());
    }

    @Test
    public void learningShowsItsTwoStepsOnceAndLinksToTheBypassSettings() {
        DefaultConfig.Holder.instance.putLong("t", 0L); // a former test's main screen has shown it
        MainActivity first = start();
        LearningFragment learning = first.findFragment(LearningFragment.class);
        learning.binding.serverBinding.actionButton.performClick();
        assertEquals(View.GONE, learning.binding.serverBinding.contentGroup.getVisibility());
        assertEquals(View.VISIBLE, learning.binding.bypassBinding.contentGroup.getVisibility());

        TextView text = learning.binding.bypassBinding.descriptionTextView;
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        settle();
        assertNotNull(first.findFragment(DisableAppFragment.class));

        learning.binding.bypassBinding.actionButton.performClick();
        settle();
        assertNull(first.findFragment(LearningFragment.class));
        // The first screen is torn down and dropped from the list, so the @After hook does not
        // destroy it again.
        destroy();
        started.clear();

        // A second screen started after the learning was finished must not show it, so the
        // finished state outlives the activity.
        assertNull(start().findFragment(LearningFragment.class));
    }
}
