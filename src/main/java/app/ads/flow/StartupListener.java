/*
 * Shows the startup chain on each AdEvent handled after init and stamps the hub's lastShownAt when
 * its ad shows or closes; load failures are ignored.
 */
package app.ads.flow;

public class StartupListener implements FlowListener {

    public final AdHub hub;

    public StartupListener(AdHub hub) {
        this.hub = hub;
    }

    @Override
    public void onAdUnavailable(AdChain chain) {
        chain.show();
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
