package app.ads.mopub;

import app.vpn.client.events.AdEvent;

import org.greenrobot.eventbus.EventBus;

public class MoPubStarter {
    public static boolean moPubStarted;
    public static boolean moPubReady;

    public static void start() {
        moPubStarted = true;
        // Set before the event is posted, so any code reached from that call already sees
        // moPubStarted as true.
        EventBus.getDefault().post(new AdEvent("mo_pub"));
    }
}
