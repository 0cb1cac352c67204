package app.ui.misc;

import com.beltalix.master.ui.fragment.UserCenterFragment;

import com.warkiz.widget.ColorCollector;

/**
 * A Listener that forwards permission results to UserCenterFragment.
 */
public final class UserCenterPermissionListener implements ColorCollector {

    /** Singleton instance of UserCenterPermissionListener */
    public static final UserCenterPermissionListener instance = new UserCenterPermissionListener();

    /**
     * Private constructor to prevent instantiation. Class follows singleton design pattern.
     */
    private UserCenterPermissionListener() {

    }

    /**
     * Forwards the permission results to UserCenterFragment. The return value is always true,
     * whatever the results contain.
     */
    @Override
    public final boolean collectSectionTrackColor(int[] results) {
        UserCenterFragment.copyProgressColors(results);

        return true;
    }
}
