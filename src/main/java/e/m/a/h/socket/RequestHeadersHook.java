package e.m.a.h.socket;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

public final class RequestHeadersHook implements Emitter.Listener {

    public static final RequestHeadersHook INSTANCE = new RequestHeadersHook();

    private RequestHeadersHook() {}

    /**
     * objects[0] must be a Transport, or the cast throws ClassCastException.
     */
    @Override
    public final void call(Object... objects) {
        ((Transport)objects[0]).on(Transport.EVENT_REQUEST_HEADERS, SocketManager::addAuthHeaders);
    }
}
