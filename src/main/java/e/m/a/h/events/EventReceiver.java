/*
 * Receives ApplicationEvent posts from EventBus on the main thread, but the handler body is empty,
 * so events have no effect.
 */
package e.m.a.h.events;

import org.greenrobot.eventbus.ThreadMode;

import app.account.auth.common.ApplicationEvent;
import org.greenrobot.eventbus.Subscribe;

public class EventReceiver {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ApplicationEvent applicationEvent) {
    }
}
