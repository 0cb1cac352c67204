/*
 * Follows the launch path of the app. The splash screen forwards to the guide on the first launch
 * and to login afterwards. Taps on the guide's dot indicator page through its items, and the last
 * page's button goes on to login and finishes the guide. The checks read the next activity
 * Robolectric recorded as started rather than switching screens, and they take the shown guide
 * page to be the resumed GuideItemFragment.
 */
package com.beltalix.master.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.beltalix.master.ui.fragment.GuideItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Starts cls and returns the class name of the activity it asked to start; this fails with a
     * null pointer if it started none.
     */
    private static String next(Class<? extends Activity> cls) {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsTheGuideAndLaterLaunchesGoToLogin() {
        // The two launches share one test because the first launch changes what the second does,
        // so the order of these lines matters.
        assertEquals(GuideActivity.class.getName(), next(SplashActivity.class));
        assertEquals(LoginActivity.class.getName(), next(SplashActivity.class));
    }

    private static GuideItemFragment shownPage(GuideActivity guide) {
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            // Several pages can be attached at once; the resumed one counts as shown, and null is
            // returned if none is resumed.
            if (f instanceof GuideItemFragment && f.isResumed()) return (GuideItemFragment) f;
        }
        return null;
    }

    @Test
    public void guideDotsPageThroughTheGuideAndItsLastPageGoesOnToLogin() throws InterruptedException {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        GuideItemFragment page = shownPage(guide);
        assertEquals(guide.getString(R.string.guide_title_1), page.binding.titleTextView.getText().toString());
        assertEquals(guide.getString(R.string.guide_content_1), page.binding.descriptionTextView.getText().toString());
        // The animation's composition arrives asynchronously, so this polls up to 100 times at 50
        // ms and idles the looper each round.
        for (int i = 0; i < 100 && page.binding.animationView.getComposition() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The art played (Robolectric turns its endless loop into one repeat).
        assertTrue(page.binding.animationView.getFrame() > 0);
        // The action button is invisible on the first page; the recreate test checks that it is
        // visible on the last.
        assertEquals(View.INVISIBLE, page.binding.actionButton.getVisibility());

        tapLastDot(guide);
        // Index 3 is the page that shows guide_title_4.
        assertEquals(3, guide.viewPager.getCurrentItem());
        page = shownPage(guide);
        assertEquals(guide.getString(R.string.guide_title_4), page.binding.titleTextView.getText().toString());
        page.binding.actionButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    private static void tapLastDot(GuideActivity guide) {
        View dots = guide.binding.magicIndicator.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP one pixel in from the right edge, one pixel down, lands on the last
        // dot, and the indicator takes it as a tap.
        dots.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, dots.getWidth() - 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGuideRecreatedOnItsLastPageStillShowsThatPage() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        tapLastDot(controller.get());
        // recreate() saves state, destroys the activity and builds a new instance, so the new
        // guide must restore the page and its button from saved state.
        GuideActivity guide = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        GuideItemFragment page = shownPage(guide);
        assertEquals(guide.getString(R.string.guide_title_4), page.binding.titleTextView.getText().toString());
        assertEquals(View.VISIBLE, page.binding.actionButton.getVisibility());
    }

    @Test
    public void manageSpaceClosesAtOnce() {
        assertTrue(Robolectric.buildActivity(ManageSpaceActivity.class).setup().get().isFinishing());
    }
}
