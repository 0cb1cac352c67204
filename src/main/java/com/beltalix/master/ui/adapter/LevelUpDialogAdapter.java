/*
 * Adapter for the country rows of the level-up dialog. Because it extends BaseAdapter as a raw
 * type, its items are plain Objects. Every row uses the same layout, and bindItem only casts the
 * holder's binding to that layout's binding type.
 */
package com.beltalix.master.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.LevelUpDialogCountryItemBinding;
import com.beltalix.master.ui.view.viewholder.BaseViewHolder;

public class LevelUpDialogAdapter extends BaseAdapter {

    public LevelUpDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.level_up_dialog_country_item;
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object model,
                         int viewType, int position) {
        LevelUpDialogCountryItemBinding itemBinding
                = (LevelUpDialogCountryItemBinding) holder.getBinding();
    }
}
