/*
 * Holds the lock icon and title text of a services section header, looked up once, so
 * ServicesAdapter can set them on each header bind.
 */
package app.ui.services;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class ServerHeaderViewHolder extends RecyclerView.ViewHolder {

    public ImageView lockImage;
    public TextView headerText;

    public ServerHeaderViewHolder(View itemView) {
        super(itemView);

        this.lockImage = itemView.findViewById(R.id.server_header_lock_image_view);
        this.headerText = itemView.findViewById (R.id.server_header_tv);
    }
}
