/*
 * Shows connection progress through a title bar, a speed view, ad views and a rate prompt, all
 * driven by an integer state. The state starts from the fragment arguments and changes through bus
 * events. setupViews reads the initial state, wires the seek bar and back click, loads ad unit
 * lists from config and registers on the event bus. VpnStateEvent updates the state but redraws
 * only while the fragment is resumed. onResume redraws and chooses between the rate prompt and the
 * ads, so a change received while paused shows on return. SpeedBean events feed the speed view
 * only in state 3.
 */
package com.beltalix.master.ui.fragment;

import android.util.Log;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdCtrlModel;
import com.beltalix.master.data.FragmentParams;
import com.beltalix.master.databinding.ConnectionFragmentBinding;
import com.belvetec.ang.bean.SpeedBean;

import app.main.core.event.ConnectionActionEvent;
import app.main.core.event.VpnStateEvent;
import app.master.core.event.StopEvent;
import app.account.auth.AppState;
import app.account.auth.AppUtils;
import app.config.AdIdConfig;
import app.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConnectionFragment extends BaseFragment<ConnectionFragmentBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Values 1 to 6 select the UI in updateViews; any other value leaves the views unchanged.
     */
    public int state;

    /**
     * States 1 and 4 also post a ConnectionActionEvent, while states 2, 3, 5 and 6 only update
     * views. Because onResume calls this too, each resume in state 1 or 4 posts the event again.
     */
    public final void updateViews() {
        switch (state) {
            case 1:
                binding.titleBar.setConnectingState();
                binding.speedView.setConnectingState();
                EventBus.getDefault().post(new ConnectionActionEvent());
                break;
            case 2:
                binding.titleBar.setConnectingState();
                binding.speedView.setConnectingState();
                break;
            case 3:
                binding.titleBar.setConnectedState();
                binding.speedView.setConnectedState();
                break;
            case 4:
                binding.titleBar.setDisconnectingState();
                binding.speedView.setDisconnectingState();
                EventBus.getDefault().post(new ConnectionActionEvent());
                break;
            case 5:
                binding.titleBar.setDisconnectingState();
                binding.speedView.setDisconnectingState();
                break;
            case 6:
                binding.titleBar.setDisconnectedState();
                binding.speedView.setDisconnectedState();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        Log.d("ConnectionFragment", "initView: ");
        // A missing argument defaults to 6, the state that shows the disconnected UI.
        state = requireArguments().getInt("aj", 6);
        binding.seekBar.setOnSeekBarChangeListener(this);
        bindDismissClick(binding.titleBar);
        // Each ad view gets its unit list parsed from config, with the built-in JSON used as the
        // default value. A null parse result becomes an empty list, so addAdUnits never receives
        // null.
        List<AdCtrlModel.IdUnitModel> connectingAdUnits = AppUtils.parseList(AdIdConfig.Holder.instance.getString("f",
                "[{\"type\":\"native\",\"provider\":\"mo_pub\",\"id\":\"MOPUB_AD_UNIT_ID_1\"}]"),
                AdCtrlModel.IdUnitModel.class);
        binding.connectingAdView.addAdUnits(connectingAdUnits == null ? new ArrayList<>() : connectingAdUnits);

        List<AdCtrlModel.IdUnitModel> stoppingAdUnits = AppUtils.parseList(AdIdConfig.Holder.instance.getString("g",
                "[{\"type\":\"native\",\"provider\":\"mo_pub\",\"id\":\"MOPUB_AD_UNIT_ID_2\"}]"),
                AdCtrlModel.IdUnitModel.class);
        binding.stoppingAdView.addAdUnits(stoppingAdUnits == null ? new ArrayList<>() : stoppingAdUnits);

        // Registered after the views are set up, since both bus handlers write to the binding.
        registerBus();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Only states 1 and 2 ask for confirmation. Returning true consumes the back press while
        // the dialog is open. Any other state returns false and leaves the back press to default
        // handling.
        if (state == 2 || state == 1) {
            UiUtils.showAlert(AppState.getTopActivity(), UiUtils.getString(R.string.confirm), UiUtils.getString(R.string.do_you_want_to_cancel_connection),
                    UiUtils.getString(R.string.ensure), UiUtils.getString(R.string.cancel), true, true, confirmed -> {
                        // A confirmed cancel stops the connect and closes this page.
                        if (confirmed) {
                            EventBus.getDefault().post(new StopEvent());
                            finishSelf();
                        }
                    });
            return true;
        }
        return false;
    }


    @Override
    public FragmentParams.Builder newParamsBuilder() {
        // This page is shown without adding a back stack entry.
        return super.newParamsBuilder().addToBackStack(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.connection_fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(SpeedBean speed) {
        // Speed values are applied only in state 3; in any other state the event is dropped.
        if (state != 3) {
            return;
        }

        binding.speedView.setDownloadSpeed(speed.getRxRate());
        binding.speedView.setUploadSpeed(speed.getTxRate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(VpnStateEvent event) {
        int newState = event.state;
        // A repeated state is ignored, so updateViews and its ConnectionActionEvent post do not
        // run twice for the same state.
        if (newState == state) {
            return;
        }

        state = newState;
        // While not resumed, only the field changes; onResume redraws from it.
        if (isResumed()) {
            updateViews();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.titleBar.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sets the final position again once dragging ends.
        binding.titleBar.setProgress(seekBar.getProgress());
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logPageOpen("connection");
        updateViews();
        // The stored time defaults to 0, so on first run the difference is far above seven days.
        // The rate view then shows unless the config boolean checked next is true. A stored time
        // three days ago makes lessThanOneWeek true and takes the ads branch.
        long lastTime = DefaultConfig.Holder.instance.getLong("o", 0L);
        boolean lessThanOneWeek = System.currentTimeMillis() - lastTime < AppUtils.daysToMillis(7);
        if (!DefaultConfig.Holder.instance.getBoolean("n", false) && !lessThanOneWeek) {
            // Storing the current time here starts a new seven-day wait before the rate view can
            // show again.
            DefaultConfig.Holder.instance.putLong("o", System.currentTimeMillis());
            binding.rateView.setVisibility(View.VISIBLE);
            binding.adPlaceholder.setVisibility(View.GONE);
            binding.connectingAdView.setVisibility(View.GONE);
            binding.stoppingAdView.setVisibility(View.GONE);
        } else {
            binding.rateView.setVisibility(View.GONE);
            binding.adPlaceholder.setVisibility(View.VISIBLE);
            // States 1 to 3 show the connecting ad view. Every other state, including the default
            // 6, shows the stopping ad view.
            if (state == 1 || state == 2 || state == 3) {
                binding.connectingAdView.setVisibility(View.VISIBLE);
                binding.stoppingAdView.setVisibility(View.GONE);
            } else {
                binding.connectingAdView.setVisibility(View.GONE);
                binding.stoppingAdView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void finishSelf() {
        hideSelf();
    }
}
