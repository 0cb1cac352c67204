/*
 * Holds the typed views of a user account layout: avatar, level view, badge text and name text. A
 * subclass supplies them, and this class stores each in a final field.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.beltalix.master.ui.view.DrawerLevelView;
import com.beltalix.master.ui.view.GradientTextView;

public abstract class UserAccountViewBinding extends ViewDataBinding {
    @NonNull
    public final RImageView avatarImageView;
    @NonNull
    public final DrawerLevelView levelView;
    @NonNull
    public final GradientTextView badgeTextView;
    @NonNull
    public final TextView nameTextView;

    /**
     * The arguments are stored as given. Each field holds the view at the position the subclass
     * passes for it.
     */
    public UserAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RImageView avatarImageView,
        DrawerLevelView levelView, GradientTextView badgeTextView, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.levelView = levelView;
        this.badgeTextView = badgeTextView;
        this.nameTextView = nameTextView;
    }

}
