/*
 * A view holder whose item view is an empty Space built from AppState.appContext.
 */
package com.beltalix.master.ui.view.viewholder;

import android.widget.Space;

import app.account.auth.AppState;

public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder() {
        super(new Space(AppState.appContext));
    }
}
