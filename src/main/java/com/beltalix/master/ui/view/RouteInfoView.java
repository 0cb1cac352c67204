/*
 * Card that shows the selected region and three route switches (tcp, kcp, ws) and lets the user
 * change the route. init styles the card, checks the switch for the stored protocol, shows its
 * name and the stored region, then registers this view as click and checked listener. A switch
 * turning on goes through onItemChecked, which asks for confirmation only while connected, and
 * then selectRoute, which updates the switches, saves the route and notifies RouteInfoListener.
 * The mode setters record the connection mode, enable or disable the switches and recolor the
 * status view.
 */
package com.beltalix.master.ui.view;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import app.callback.Tag;
import app.account.auth.AppUtils;
import app.account.auth.RegionRepository;
import app.config.DefaultConfig;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.RegionModel;
import com.beltalix.master.databinding.RouteInfoViewBinding;
import com.beltalix.master.ui.view.helperview.RConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RouteInfoView extends RConstraintLayout<RouteInfoViewBinding>
        implements View.OnClickListener, RouteItemView.CheckedListener, Tag {
    public RouteInfoListener listener;

    /**
     * 4 (connected) and 1 (idle) enable the route switches. 6 (connecting) and 2 (stopping) disable
     * them. Only 4 asks for confirmation before a route change.
     */
    public int mode;

    public RouteInfoView(Context context) {
        super(context);
    }

    public RouteInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        RBaseHelper<RConstraintLayout<RouteInfoViewBinding>> helper = getHelper();
        helper.setBackgroundColorNormal(-657673);
        helper.setBorderColorNormal(-2104598);
        helper.setBorderWidthNormal(AppUtils.dpToPx(1.0F));
        helper.setCornerRadius(AppUtils.dpToPxFloat(8.0F));
        if (isInEditMode()) {
            binding.tcpRouteItemView.setChecked(true);
        } else {
            // An unrecognized protocol checks no switch and leaves name null, so the subtitle is
            // cleared.
            String protocol = DefaultConfig.getProtocol();
            CharSequence name = null;
            switch (protocol) {
                case "tcp":
                    binding.tcpRouteItemView.setChecked(true);
                    name = binding.tcpRouteItemView.getName();
                    break;
                case "kcp":
                    binding.kcpRouteItemView.setChecked(true);
                    name = binding.kcpRouteItemView.getName();
                    break;
                case "ws":
                    binding.wsRouteItemView.setChecked(true);
                    name = binding.wsRouteItemView.getName();
                    break;
            }
            binding.subtitleTextView.setText(name);
            updateRegion();
        }
        // Listeners are attached only after the initial setChecked calls, so restoring the stored
        // protocol never reaches onItemChecked or saves anything again.
        binding.locationView.setOnClickListener(this);
        binding.tcpRouteItemView.setListener(this);
        binding.kcpRouteItemView.setListener(this);
        binding.wsRouteItemView.setListener(this);
    }

    public void setListener(RouteInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Connected mode is the only one with its own status color; the other three modes share one
     * color.
     */
    public void setConnectedMode() {
        mode = 4;
        setSwitchesEnabled(true);
        binding.statusView.getHelper().setBackgroundColorNormal(-13446516);
    }

    public void setConnectingMode() {
        mode = 6;
        setSwitchesEnabled(false);
        binding.statusView.getHelper().setBackgroundColorNormal(-2960686);
    }

    public void setIdleMode() {
        mode = 1;
        setSwitchesEnabled(true);
        binding.statusView.getHelper().setBackgroundColorNormal(-2960686);
    }

    public void setStoppingMode() {
        mode = 2;
        setSwitchesEnabled(false);
        binding.statusView.getHelper().setBackgroundColorNormal(-2960686);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.route_info_view;
    }

    /**
     * Flips the named switch with SwitchButton.toggle; names other than tcp, kcp and ws do
     * nothing.
     */
    public void highlightRoute(final String route) {
        switch (route) {
            case "tcp":
                binding.tcpRouteItemView.toggleSwitch();
                break;
            case "kcp":
                binding.kcpRouteItemView.toggleSwitch();
                break;
            case "ws":
                binding.wsRouteItemView.toggleSwitch();
                break;
        }
    }

    /**
     * Uses the first region whose name equals the stored country code. If the list is null or has
     * no match, it falls back to the United States string and bundled icon.
     */
    public void updateRegion() {
        if (RegionRepository.instance.regions != null) {
            String countryCode = DefaultConfig.getCountryCode();
            for (RegionModel item : RegionRepository.instance.regions) {
                if (TextUtils.equals(item.name, countryCode)) {
                    binding.titleTextView.setText(item.fullName);
                    AppUtils.loadImage(item.icon, binding.iconImageView);
                    return;
                }
            }
        }
        binding.titleTextView.setText(R.string.united_states);
        binding.iconImageView.setImageResource(R.drawable.ic_region_icon_us);
    }

    /**
     * Only locationView (the region row) is registered here, so every click reports onInfoClick.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onInfoClick();
        }
    }

    @Override
    public void onItemChecked(RouteItemView routeItemView, boolean isChecked) {
        // Only a switch turning on is acted on; a report of a switch turning off returns here.
        if (!isChecked) return;

        // An id other than the three route items falls back to tcp.
        String route = "tcp";
        switch (routeItemView.getId()) {
            case R.id.kcp_route_item_view:
                route = "kcp";
                break;
            case R.id.tcp_route_item_view:
                route = "tcp";
                break;
            case R.id.ws_route_item_view:
                route = "ws";
                break;
        }
        // "Yes" applies the new route. "No" re-selects the stored protocol with confirmed false, so
        // nothing is saved or reported.
        if (mode == 4) {
            // route is reassigned above, so the dialog lambda needs this final copy.
            final String finalRoute = route;
            UiUtils.showAlert(
                    getContext(),
                    getContext().getString(R.string.dialog_tip_title),
                    getContext().getString(R.string.change_route_dialog_content),
                    getContext().getString(R.string.yes),
                    getContext().getString(R.string.no),
                    true,
                    true,
                    btn -> selectRoute(finalRoute, routeItemView.getName(), true),
                    btn -> selectRoute(DefaultConfig.getProtocol(), null, false));
        } else {
            // In modes other than 4, the change applies at once with no dialog.
            selectRoute(route, routeItemView.getName(), true);
        }
    }

    /**
     * The chosen route's switch is disabled but keeps its checked state, and the other two are
     * unchecked and enabled through setChecked(false). The subtitle changes only for a non-empty
     * name, so the No path, which passes null, keeps the current text.
     */
    public final void selectRoute(String route, CharSequence name, boolean confirmed) {
        if (!TextUtils.isEmpty(name)) binding.subtitleTextView.setText(name);
        switch (route) {
            case "tcp":
                binding.tcpRouteItemView.setCheckedEnabled(false);
                binding.kcpRouteItemView.setChecked(false);
                binding.wsRouteItemView.setChecked(false);
                break;
            case "kcp":
                binding.tcpRouteItemView.setChecked(false);
                binding.kcpRouteItemView.setCheckedEnabled(false);
                binding.wsRouteItemView.setChecked(false);
                // Choosing kcp also cancels notification id 1003 when a NotificationManager is
                // available.
                NotificationManager manager = UiUtils.notificationManager();
                if (manager != null) {
                    manager.cancel(1003);
                }
                break;
            case "ws":
                binding.tcpRouteItemView.setChecked(false);
                binding.kcpRouteItemView.setChecked(false);
                binding.wsRouteItemView.setCheckedEnabled(false);
                break;
        }
        // Only a confirmed change is logged, saved and reported. For example, route kcp logs
        // home_switch_to_kcp and stores kcp under key q.
        if (confirmed) {
            AppUtils.logClickButton("home_switch_to_" + route);
            DefaultConfig.Holder.instance.putString("q", route);
            if (listener != null) {
                listener.onRouteChanged();
            }
        }
    }

    /**
     * Acts on all three switches at once, including the checked one, and overrides the disabled
     * state that setChecked(true) gives it.
     */
    public final void setSwitchesEnabled(boolean enabled) {
        binding.tcpRouteItemView.setCheckedEnabled(enabled);
        binding.kcpRouteItemView.setCheckedEnabled(enabled);
        binding.wsRouteItemView.setCheckedEnabled(enabled);
    }

    public interface RouteInfoListener {
        void onInfoClick();

        void onRouteChanged();
    }
}
