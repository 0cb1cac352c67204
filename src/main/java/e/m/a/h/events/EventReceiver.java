package e.m.a.h.events;

import org.greenrobot.eventbus.ThreadMode;

import app.account.auth.common.ApplicationEvent;
import p.b.a.m_2;

public class EventReceiver {

    /**
     * Declared with ThreadMode.MAIN; the body is empty, so receiving an event has no effect.
     */
    @m_2(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ApplicationEvent applicationEvent) {
    }
}
