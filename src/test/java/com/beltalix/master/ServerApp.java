package com.beltalix.master;

import java.io.IOException;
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
                try (ServerSocket free = new ServerSocket(0)) {
                    socketPort = free.getLocalPort();
                }
                server = BackendServer.start(0, socketPort, 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppState.appContext = this;
        TestConfig.Holder.instance.putString("server_url", "http://127.0.0.1:" + server.httpPort());
        TestConfig.Holder.instance.putString("socket_url", "http://127.0.0.1:" + server.socketPort());
        for (String key : new String[]{"ip_url", "ip_api_url", "ip_page_url"}) {
            TestConfig.Holder.instance.putString(key, "http://127.0.0.1:" + server.httpPort());
        }
        super.onCreate();
    }
}
