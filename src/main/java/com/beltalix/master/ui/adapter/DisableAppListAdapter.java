/*
 * Lists apps, each with a switch whose state is stored per package in BypassAppConfig under the
 * key "a_" plus the package name. A row tap and a switch change both flip the model's checked flag
 * and store it. Only the switch path also dispatches through OrderedResultReceiver and shows a
 * reconnect toast when the callback reports success. Rows whose isCanCheck is false ignore both
 * inputs and keep their switch invisible. bindData picks the icon source in order: icon model,
 * icon URL, then a local icon looked up by package name.
 */
package com.beltalix.master.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.DisableAppListAdapterData;
import com.beltalix.master.databinding.DisableAppListItemBinding;
import com.beltalix.master.ui.view.viewholder.BaseViewHolder;

import app.receiver.OrderedResultReceiver;
import app.config.BypassAppConfig;
import com.bumptech.glide.Glide;

public class DisableAppListAdapter extends BaseAdapter<DisableAppListAdapterData> {

    public DisableAppListAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutRes(int viewType) {
        // One layout serves every view type.
        return R.layout.disable_app_list_item;
    }

    @Override
    public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType,
                                    BaseViewHolder viewHolder) {
        DisableAppListItemBinding itemBinding
                = (DisableAppListItemBinding) viewHolder.getBinding();

        itemBinding.getRoot()
                .setOnClickListener(v -> {
                    // The layout position is read at click time, so it matches where the row is
                    // now, not where it was when the holder was created.
                    int viewLayoutPosition = viewHolder.getLayoutPosition();
                    DisableAppListAdapterData model = getItem(viewLayoutPosition);
                    // A holder no longer at a valid position gets a null item and the tap is
                    // ignored.
                    if (model == null) {
                        return;
                    }

                    if (!model.isCanCheck()) {
                        return;
                    }

                    model.setChecked(!model.isChecked());
                    // For a package named com.example.app the key is "a_com.example.app".
                    String prefKey = "a_" + model.getPkgName();
                    BypassAppConfig.Holder.instance
                            .putBoolean(prefKey, model.isChecked());

                    // The rebind shows the new state on the switch. Since bindData sets the switch
                    // with its effect off, this path neither writes the flag a second time nor
                    // dispatches.
                    notifyItemChanged(viewLayoutPosition);
                });

        itemBinding.switchButton
                .setOnCheckedChangeListener((view, isChecked) -> {
                    DisableAppListAdapterData model
                            = getItem(viewHolder.getLayoutPosition());
                    if (model == null) {
                        return;
                    }
                    if (!model.isCanCheck()) {
                        return;
                    }

                    model.setChecked(isChecked);
                    String prefKey = "a_" + model.getPkgName();
                    BypassAppConfig.Holder.instance
                            .putBoolean(prefKey, isChecked);

                    // The toast appears only when the dispatch callback reports success; a failure
                    // is silent.
                    OrderedResultReceiver.dispatch((isSuccess, intent, extras) -> {
                        if (isSuccess) {
                            UiUtils.showToast("The settings take effect and need to reconnect");
                        }
                    });
                });
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, DisableAppListAdapterData model,
                         int viewType, int position) {
        bindData(holder, model, position);
    }

    public void bindData(@NonNull BaseViewHolder holder, DisableAppListAdapterData model,
                         int position) {
        DisableAppListItemBinding itemBinding
                = (DisableAppListItemBinding) holder.getBinding();

        // An icon model is loaded straight through Glide with the fragment; the URL path goes
        // through loadImage instead.
        if (model.getIconModel() != null) {
            Glide.with(fragment)
                    .load(model.getIconModel())
                    .into(itemBinding.appIcon);
        } else {
            if (!TextUtils.isEmpty(model.getIconUrl())) {
                loadImage(model.getIconUrl(), itemBinding.appIcon);
            } else {
                // With neither a model nor a URL, the icon comes from a local resource chosen by
                // package name.
                int iconRes = UiUtils.getLocalIcon(model.getPkgName());
                itemBinding.appIcon.setImageResource(iconRes);
            }
        }

        itemBinding.appNameText.setText(model.getName());
        // Without its effect the switch turns at once and tells no listener: only a user's turn
        // writes the flag and asks for the reconnect notice.
        itemBinding.switchButton.setEnableEffect(false);
        itemBinding.switchButton.setChecked(model.isChecked());
        itemBinding.switchButton.setEnableEffect(true);

        if (model.isCanCheck()) {
            // INVISIBLE, unlike GONE, keeps the switch's space, so the rows stay aligned.
            itemBinding.switchButton.setVisibility(View.VISIBLE);
        } else {
            itemBinding.switchButton.setVisibility(View.INVISIBLE);
        }

        // The divider is hidden under the last row
        if (position == items.size() - 1) {
            itemBinding.dividerView.setVisibility(View.INVISIBLE);
        } else {
            itemBinding.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
