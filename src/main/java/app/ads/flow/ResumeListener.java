/*
 * Keeps the resume chain loading on each AdEvent and stamps the hub's lastShownAt when an ad shows
 * or closes, for retryResumeIfIdle's spacing.
 */
package app.ads.flow;

public class ResumeListener implements FlowListener {

    public final AdHub hub;

    public ResumeListener(AdHub hub) {
        this.hub = hub;
    }

    @Override
    public void onAdUnavailable(AdChain chain) {
        chain.reload();
    }

    @Override
    public void onAdClosed(AdChain chain, boolean earned) {
        hub.lastShownAt = System.currentTimeMillis();
    }

    @Override
    public void onAdLoadFailed(AdChain chain, boolean showRequest, String error) {
    }

    @Override
    public void onAdShown(AdChain chain) {
        hub.lastShownAt = Long.MAX_VALUE;
    }
}
