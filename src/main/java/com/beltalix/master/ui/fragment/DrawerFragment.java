/*
 * Side drawer whose free-data button label shows ad watch counts from AdHub, with every menu item
 * wired to one onClick. onClick dispatches on the view id to open screens, start share or email
 * choosers, confirm logout, open the store page, or call requestValue. setupView registers the
 * fragment on the event bus so that onEventReceive can rebuild the label when the account changes.
 */
package com.beltalix.master.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.View;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdWatchedTimeData;
import com.beltalix.master.databinding.DrawerFragmentBinding;
import com.beltalix.master.ui.activity.LoginActivity;

import app.support.ui.dialog.listener.account.LogoutConfirmListener;
import app.main.common.event.AccountChangedEvent;
import e.m.a.h.span.CenteredImageSpan;
import e.m.a.h.span.FixedWidthSpan;
import e.m.a.h.span.SpanBuilder;

import app.account.auth.AppState;
import app.account.auth.AppUtils;
import app.account.auth.AuthManager;
import app.ads.flow.AdHub;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawerFragment extends BaseFragment<DrawerFragmentBinding> {

    public DrawerFragment() {
    }

    /**
     * The label is a centred gift icon, a space given a fixed width of 7, and then the formatted
     * string; e.g. watched 2 and limit 5 fill its two numbers in that order.
     */
    public void updateTitle() {
        AdWatchedTimeData watchedData = AdHub.getWatchedData();
        SpanBuilder builder = new SpanBuilder();
        builder.add(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new CenteredImageSpan(activity, R.drawable.ic_drawer_gift)});
        builder.add(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new FixedWidthSpan(7)});
        builder.add(UiUtils.getString(R.string.get_free_data_d_d, watchedData.getWatchedNum(), watchedData.getLimitNum()));
        binding.freeTrafficButton.setText(builder);
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        updateTitle();
        binding.freeTrafficButton.setOnClickListener(this);
        binding.msgItemView.setOnClickListener(this);
        binding.disableAppItemView.setOnClickListener(this);
        binding.shareItemView.setOnClickListener(this);
        binding.feedbackItemView.setOnClickListener(this);
        binding.aboutItemView.setOnClickListener(this);
        binding.logoutItemView.setOnClickListener(this);
        binding.rateUsItemView.setOnClickListener(this);
        binding.accountView.setLogOutView(binding.logoutItemView);
        binding.accountView.setOnClickListener(this);
        binding.accountView.refresh();
        // Without this registration onEventReceive is never called.
        registerBus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_view: {
                // Logged-in users go to the user center; everyone else gets the login activity.
                if (AuthManager.instance.isLoggedIn()) {
                    UserCenterFragment fragment = new UserCenterFragment();
                    fragment.setArguments(fragment.requireArguments());
                    fragment.startFromActivity(activity);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.msg_item_view: {
                AppUtils.logClickButton("drawer_news");
                NewsFragment fragment = new NewsFragment();
                fragment.setArguments(fragment.requireArguments());
                fragment.startFromActivity(activity);
            }
            break;
            case R.id.disable_app_item_view: {
                AppUtils.logClickButton("drawer_disable_app");
                CountryDisableAppFragment fragment = new CountryDisableAppFragment();
                // Opens the screen with no region chosen.
                fragment.selectedRegion = null;
                fragment.startFromActivity(activity);
            }
            break;
            case R.id.share_item_view: {
                AppUtils.logMenuClick("share");
                // startActivity throws ActivityNotFoundException when no app can take the intent;
                // the share and feedback cases catch such failures and only print the stack trace.
                try {
                    Intent shareIntent = AppUtils.createShareIntent();
                    shareIntent = Intent.createChooser(shareIntent, UiUtils.getString(R.string.share));
                    // FLAG_ACTIVITY_NEW_TASK is needed because the chooser starts from
                    // AppState.getCurrentContext(), which may not be an Activity.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppState.getCurrentContext().startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.feedback_item_view: {
                try {
                    // ACTION_SENDTO with a mailto URI offers only apps that handle email in the
                    // chooser.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    /* Fill it with Data */
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                    /* Send it off to the Activity-Chooser */
                    Intent chooser = Intent.createChooser(intent, UiUtils.getString(R.string.feedback));
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppState.getCurrentContext().startActivity(chooser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.about_item_view: {
                AppUtils.logMenuClick("about");
                AboutFragment fragment = new AboutFragment();
                fragment.setArguments(fragment.requireArguments());
                fragment.startFromActivity(activity);
            }
            break;
            case R.id.logout_item_view: {
                AppUtils.logMenuClick("logout");
                AppUtils.logClickButton("drawer_logout");
                // The confirm dialog hands the user's choice to LogoutConfirmListener.
                UiUtils.showAlert(activity, UiUtils.getString(R.string.logout_dialog_title),
                        UiUtils.getString(R.string.logout_dialog_msg),
                        UiUtils.getString(R.string.ensure), UiUtils.getString(R.string.cancel), true, true,
                        new LogoutConfirmListener(activity));
            }
            break;
            case R.id.rate_us_item_view: {
                AppUtils.logMenuClick("rate");
                UiUtils.openStorePage();
            }
            break;
            case R.id.free_traffic_button: {
                AppUtils.logClickButton("drawer_free_traffic");
                AppUtils.logEarnFlowClick("menu_page");
                requestValue(1007);
            }
        }
    }

    /**
     * Runs on the main thread because it updates a view; after any account change the label is
     * rebuilt with fresh counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(AccountChangedEvent event) {
        updateTitle();
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_fragment;
    }
}
