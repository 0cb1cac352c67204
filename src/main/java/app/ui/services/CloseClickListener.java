package app.ui.services;

import android.view.View;

/**
 * An OnClickListener that does nothing when clicked.
 */
public final class CloseClickListener implements View.OnClickListener {

    /** Singleton instance of CloseClickListener */
    public static final CloseClickListener instance = new CloseClickListener();

    /**
     * Private constructor to prevent instantiation. Class follows singleton design pattern.
     */
    private CloseClickListener() {
    }

    /**
     * Does nothing; attaching it lets a view take clicks without any effect.
     */
    @Override
    public final void onClick(View v) {
    }
}
