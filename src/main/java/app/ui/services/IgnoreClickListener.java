package app.ui.services;

import android.view.View;

/**
 * An OnClickListener that does nothing when clicked.
 */
public final class IgnoreClickListener implements View.OnClickListener {

    /** Singleton instance of IgnoreClickListener. */
    public static final IgnoreClickListener instance = new IgnoreClickListener();

    /**
     * Private constructor to prevent instantiation. Class follows singleton design pattern.
     */
    private IgnoreClickListener() {
    }

    /**
     * Empty handler, so the view consumes the click and no action follows.
     */
    @Override
    public final void onClick(View v) {
    }
}
