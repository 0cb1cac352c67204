/*
 * Handles only the end of an animation; start, cancel and repeat keep the adapter's empty
 * defaults.
 */
package app.common.core.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.beltalix.master.ui.view.TrafficInfoView;

/**
 * When the traffic sweep ends, puts the gauge back on the residual value and runs onEnd.
 */
public class TrafficAnimatorListener extends AnimatorListenerAdapter {

    public final TrafficInfoView view;
    public final Runnable onEnd;

    public TrafficAnimatorListener(TrafficInfoView view, Runnable onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The gauge is restored before onEnd runs, so onEnd already sees the residual value.
        TrafficInfoView.refreshResidual(view);
        // onEnd may be null, and then the end only refreshes the gauge.
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
