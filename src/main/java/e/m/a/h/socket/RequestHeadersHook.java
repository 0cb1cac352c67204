package e.m.a.h.socket;

import i.b.c.a;
import i.b.d.a.m_2;

public final class RequestHeadersHook implements a.a_2 {

    public static final RequestHeadersHook INSTANCE = new RequestHeadersHook();

    private RequestHeadersHook() {}

    /**
     * objects[0] must be an m_2, or the cast throws ClassCastException.
     */
    @Override
    public final void a(Object[] objects) {
        ((m_2)objects[0]).b("requestHeaders", SocketManager::addAuthHeaders);
    }
}
