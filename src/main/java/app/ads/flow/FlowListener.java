package app.ads.flow;

public interface FlowListener {
    void onAdUnavailable(AdChain chain);

    void onAdClosed(AdChain chain, boolean earned);

    /**
     * showRequest is whether a show was pending when the failure was reported.
     */
    void onAdLoadFailed(AdChain chain, boolean showRequest, String error);

    void onAdShown(AdChain chain);
}
