/*
 * Holds one shared static callback. It passes the running flag straight to
 * PublicNetIpService.startPublicIpCheck and ignores both the intent and the extras.
 */
package app.shared.config.ads.callback.defaults;

import com.beltalix.master.service.PublicNetIpService;

import app.receiver.OrderedResultReceiver;

/**
 * Answer of the "is the VPN running?" query: refreshes the public IP and region, by the server
 * address while connected, else by the device's own public IP.
 */
public class AdConfig {

    public static final OrderedResultReceiver.ResultCallback CALLBACK =
            (running, intent, extras) -> PublicNetIpService.startPublicIpCheck(running);
}
