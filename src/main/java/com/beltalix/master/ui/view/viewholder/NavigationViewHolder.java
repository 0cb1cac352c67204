/*
 * Only the implicit no-argument constructor exists, so its item view is BaseViewHolder's empty
 * Space.
 */
package com.beltalix.master.ui.view.viewholder;

public class NavigationViewHolder extends BaseViewHolder {
}
