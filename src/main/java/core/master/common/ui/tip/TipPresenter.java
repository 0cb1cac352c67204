/*
 * Finds or creates one vertical container tagged CONTAINER_TAG inside root, then passes it with
 * the tip to the child view class matching the tip's type. Because the container is found by tag,
 * repeated calls reuse it and tips stack in it instead of adding new layers.
 */
package core.master.common.ui.tip;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.beltalix.master.data.InAppTipData;
import com.beltalix.master.ui.view.InAppTipChildBlackView;
import com.beltalix.master.ui.view.InAppTipChildView;

import app.account.auth.AppUtils;
import core.master.common.type.TipType;

/**
 * Shows in-app tips in one vertical container laid over the top of root, below the status bar.
 */
public final class TipPresenter {

    public static final String CONTAINER_TAG = "in_app_tip_container";

    public static void show(ViewGroup root, InAppTipData data) {
        LinearLayout container = root.findViewWithTag(CONTAINER_TAG);
        if (container == null) {
            container = new LinearLayout(root.getContext());
            container.setTag(CONTAINER_TAG);
            container.setOrientation(LinearLayout.VERTICAL);
            // Math.max clamps a negative status bar height to no padding.
            container.setPadding(0, Math.max(0, AppUtils.getStatusBarHeight(root.getContext())), 0, 0);
            root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Any type other than BLACK, null included, takes the normal view.
        if (data.getType() == TipType.BLACK) {
            InAppTipChildBlackView.showTip(container, data);
        } else {
            InAppTipChildView.showTip(container, data);
        }
    }
}
