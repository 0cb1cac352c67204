package app.ui.misc;

import com.beltalix.master.ui.fragment.UserCenterFragment;

import com.warkiz.widget.ColorCollector;

/**
 * A ColorCollector that fills the seek bar's section track colours from UserCenterFragment.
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
     * Copies UserCenterFragment's progress colours into colorIntArr. The return value is always
     * true.
     */
    @Override
    public final boolean collectSectionTrackColor(int[] colorIntArr) {
        UserCenterFragment.copyProgressColors(colorIntArr);

        return true;
    }
}
