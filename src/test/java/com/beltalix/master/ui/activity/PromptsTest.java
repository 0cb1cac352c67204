package com.beltalix.master.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.master.data.ShowRewardEvent;
import com.beltalix.master.ui.fragment.UserCenterFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.account.auth.AppHelper;
import app.config.DefaultConfig;
import app.iproxy.free.vpn.proxy.privacy.keeper.R;
import core.master.common.ui.tip.TipPresenter;

/** The update prompt, the level-up dialog and the in-app reward tips on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest extends MainScreenCase {

    @Test
    public void aNewerVersionIsOfferedOnceADay() {
        MainActivity activity = start();
        // What remote config's android_latest_update would have stored; the last check a day ago.
        DefaultConfig.Holder.instance.putString("ac",
                "{\"version_code\":53,\"version_name\":\"1.0.7\",\"url\":\"http://127.0.0.1/app.apk\",\"type\":1}");
        DefaultConfig.Holder.instance.putLong("ad", 0L);
        AppHelper.checkUpdate();
        settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("New version 1.0.7", ((TextView) prompt.findViewById(R.id.title_text_view)).getText().toString());
        prompt.findViewById(R.id.alert_ensure_button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/app.apk", opened.getDataString());

        AppHelper.checkUpdate();
        settle();
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void userCenterShowsTheLevelUpDialog() {
        MainActivity activity = start();
        UserCenterFragment userCenter = new UserCenterFragment();
        userCenter.setArguments(userCenter.requireArguments());
        userCenter.startFromActivity(activity);
        settle();
        userCenter.binding.firstLevelUpItemView.binding.levelUpItemButton.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRewardShowsTheScoreTipThenTheTrafficTip() {
        MainActivity activity = start();
        EventBus.getDefault().post(new ShowRewardEvent(2, 50f, 10));
        ViewGroup tips = activity.getRootView().findViewWithTag(TipPresenter.CONTAINER_TAG);
        assertEquals(1, tips.getChildCount());
        assertEquals("+10 growth value", ((TextView) tips.getChildAt(0).findViewById(R.id.tip_title_text)).getText().toString());
        settle();
        assertEquals("+50 MB traffic", ((TextView) tips.getChildAt(1).findViewById(R.id.tip_title_text)).getText().toString());
    }
}
