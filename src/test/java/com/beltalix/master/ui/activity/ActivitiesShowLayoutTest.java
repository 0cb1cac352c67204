/*
 * Starts each activity of the app in turn. For each one it checks that the data binding has the
 * expected generated type, and that the binding's root view sits directly under the window's
 * content frame and is shown. The one activity without a layout is checked only for finishing at
 * once.
 */
package com.beltalix.master.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.beltalix.master.databinding.ContainerActivityBinding;
import com.beltalix.master.databinding.GuideActivityBinding;
import com.beltalix.master.databinding.LoginActivityBinding;
import com.beltalix.master.databinding.MainActivityBinding;
import com.beltalix.master.databinding.SplashActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesShowLayoutTest {

    private static void assertShows(Class<? extends BaseActivity<?>> activityClass,
                                    Class<? extends ViewDataBinding> bindingClass) {
        // setup() takes the activity through create, start, resume and visible, so isShown below
        // can be true only when the root is attached to a visible window.
        BaseActivity<?> activity = Robolectric.buildActivity(activityClass).setup().get();
        assertTrue(activityClass.getSimpleName(), bindingClass.isInstance(activity.binding));
        View root = activity.binding.getRoot();
        // The root must be the content view itself and not be nested deeper: its parent is the
        // android.R.id.content frame.
        assertSame(activity.findViewById(android.R.id.content), root.getParent());
        assertTrue(activityClass.getSimpleName(), root.isShown());
    }

    @Test
    public void everyActivityOfTheManifestStartsAndShowsItsLayout() {
        assertShows(SplashActivity.class, SplashActivityBinding.class);
        assertShows(GuideActivity.class, GuideActivityBinding.class);
        assertShows(LoginActivity.class, LoginActivityBinding.class);
        assertShows(ContainerActivity.class, ContainerActivityBinding.class);
        assertShows(MainActivity.class, MainActivityBinding.class);
        // ManageSpaceActivity has no layout: it finishes as it starts.
        assertTrue(Robolectric.buildActivity(ManageSpaceActivity.class).setup().get().isFinishing());
    }
}
