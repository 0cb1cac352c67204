/*
 * Replaces the Application for tests. It starts one BackendServer per JVM on the first onCreate
 * and keeps it in a static field that later tests' Applications reuse. It also clears EventBus's
 * default instance. Then it points every server, socket and IP address at loopback ports before
 * VpnApplication.onCreate runs, so startup code reads them.
 */
package com.beltalix.master;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import app.account.auth.AppState;
import app.config.TestConfig;
import backend.BackendServer;

/** The app with the backend replacement running on this machine and the settings pointing at it. */
public class ServerApp extends VpnApplication {

    public static BackendServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                int socketPort;
                // A free port is found by binding port 0 and releasing it at once.
                try (ServerSocket free = new ServerSocket(0)) {
                    socketPort = free.getLocalPort();
                }
                server = BackendServer.start(0, socketPort, 0);
            }
            // The host drops the main looper's messages between tests: a bus message left pending
            // there keeps the shared default bus from ever delivering another thread's posts.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the field null, the next EventBus.getDefault() builds a new bus, free of
            // messages left pending by a former test.
            bus.set(null, null);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppState.appContext = this;
        TestConfig.Holder.instance.putString("server_url", "http://127.0.0.1:" + server.httpPort());
        TestConfig.Holder.instance.putString("socket_url", "http://127.0.0.1:" + server.socketPort());
        for (String key : new String[]{"ip_url", "ip_api_url", "ip_page_url"}) {
            TestConfig.Holder.instance.putString(key, "http://127.0.0.1:" + server.httpPort());
        }
        // Called last so the app's startup reads the loopback addresses written above.
        super.onCreate();
    }
}
