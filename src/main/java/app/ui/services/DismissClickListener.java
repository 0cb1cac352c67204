package app.ui.services;

import android.view.View;

/**
 * An OnClickListener that does nothing when clicked.
 */
public final class DismissClickListener implements View.OnClickListener {

    /** Singleton instance of DismissClickListener */
    public static final DismissClickListener instance = new DismissClickListener();

    /**
     * Private constructor to prevent instantiation. Class follows singleton design pattern.
     */
    private DismissClickListener() {

    }

    /**
     * Empty body: setting this listener makes a view clickable while its clicks do nothing.
     */
    @Override
    public final void onClick(View v) {
    }
}
