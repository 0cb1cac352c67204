/*
 * Caches the views of one services row, looked up once from the services_item layout: region icon,
 * name, tappable card and a nested RecyclerView for the region's ban apps. ServicesAdapter fills
 * them on each item bind.
 */
package app.ui.services;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public class ServerItemViewHolder extends RecyclerView.ViewHolder {

    public RImageView icon;
    public TextView nameText;
    public RecyclerView recyclerView;
    public RLinearLayout cardView;

    public ServerItemViewHolder(View itemView) {
        super(itemView);

        this.icon = itemView.findViewById(R.id.server_icon);
        this.nameText = itemView.findViewById(R.id.server_name_tv);
        this.recyclerView = itemView.findViewById(R.id.recycler_view);
        this.cardView = itemView.findViewById(R.id.card_view);
    }
}
