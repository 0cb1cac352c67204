// Stand-in for the v2ray core binding (libv2ray): a SOCKS5 proxy on the config's first inbound port (loopback only) that relays through the first outbound's node (or directly when it names none) and counts the bytes per its tag.
package libv2ray;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class V2RayPoint {
    private final V2RayVPNServiceSupportsSet supportSet;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final AtomicLong uplink = new AtomicLong();
    private final AtomicLong downlink = new AtomicLong();
    private String config = "";
    private String tag = "";
    private InetSocketAddress node;
    private String nodeId;
    private volatile ServerSocket server;

    V2RayPoint(V2RayVPNServiceSupportsSet supportSet) {
        this.supportSet = supportSet;
    }

    public void setConfigureFileContent(String config) {
        this.config = config;
    }

    public boolean getIsRunning() {
        return server != null;
    }

    /** Starts serving and returns; the accept loop runs on its own thread. */
    public void runLoop() throws Exception {
        Libv2ray.testConfig(config);
        JSONObject json = new JSONObject(config);
        int port = json.getJSONArray("inbounds").getJSONObject(0).getInt("port");
        // Only the first outbound, its first vnext server and first user are used, and all traffic
        // counts under its tag; the core routes across every outbound and counts each.
        JSONObject outbound = json.getJSONArray("outbounds").getJSONObject(0);
        tag = outbound.optString("tag");
        JSONObject settings = outbound.optJSONObject("settings");
        JSONObject vnext = settings == null || settings.optJSONArray("vnext") == null ? null : settings.getJSONArray("vnext").getJSONObject(0);
        node = vnext == null ? null : InetSocketAddress.createUnresolved(vnext.getString("address"), vnext.getInt("port"));
        nodeId = vnext == null ? null : vnext.getJSONArray("users").getJSONObject(0).optString("id");
        ServerSocket listening = new ServerSocket();
        listening.setReuseAddress(true);
        // The config's listen address is ignored and loopback is always bound.
        listening.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        server = listening;
        Thread accept = new Thread(() -> acceptLoop(listening), "v2ray-accept");
        accept.setDaemon(true);
        accept.start();
        try {
            supportSet.setup("");
        } catch (Exception e) {
            stopLoop();
            throw e;
        }
    }

    public void stopLoop() throws Exception {
        ServerSocket listening = server;
        server = null;
        if (listening != null) {
            listening.close();
        }
        for (Socket socket : sockets) {
            socket.close();
        }
    }

    /** Bytes through the proxy since the last query for this tag and direction ("uplink"/"downlink"). */
    public long queryStats(String tag, String direct) {
        if (!this.tag.equals(tag)) {
            return 0;
        }
        return ("uplink".equals(direct) ? uplink : downlink).getAndSet(0);
    }

    private void acceptLoop(ServerSocket listening) {
        try {
            while (true) {
                Socket client = listening.accept();
                sockets.add(client);
                spawn(() -> serve(client));
            }
        } catch (IOException e) {
            if (server == listening) {
                server = null;
                supportSet.shutdown();
            }
        }
    }

    private void serve(Socket client) {
        Socket target = null;
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                throw new IOException("not SOCKS5");
            }
            in.skipBytes(in.readUnsignedByte());
            // No-auth is chosen without reading the offered methods, and only CONNECT is served;
            // the core's socks inbound also does password auth and UDP.
            out.write(new byte[]{5, 0});
            in.readUnsignedByte();
            int cmd = in.readUnsignedByte();
            in.readUnsignedByte();
            int atyp = in.readUnsignedByte();
            String host;
            if (atyp == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, "US-ASCII");
            } else {
                byte[] addr = new byte[atyp == 4 ? 16 : 4];
                in.readFully(addr);
                host = InetAddress.getByAddress(addr).getHostAddress();
            }
            int port = in.readUnsignedShort();
            if (cmd != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                throw new IOException("only CONNECT");
            }
            target = new Socket();
            sockets.add(target);
            if (node == null) {
                target.connect(new InetSocketAddress(host, port), 10000);
            } else {
                // The node replacement's own handshake: the user's id and the destination on one line.
                target.connect(new InetSocketAddress(node.getHostString(), node.getPort()), 10000);
                target.getOutputStream().write((nodeId + " " + host + ":" + port + "\n").getBytes("US-ASCII"));
            }
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            Socket remote = target;
            spawn(() -> pump(remote, client, downlink));
            pump(client, target, uplink);
        } catch (IOException e) {
            close(client);
            close(target);
        }
    }

    private void pump(Socket from, Socket to, AtomicLong counter) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                counter.addAndGet(n);
            }
            to.shutdownOutput();
            if (from.isOutputShutdown()) {
                close(from);
                close(to);
            }
        } catch (IOException e) {
            close(from);
            close(to);
        }
    }

    private void close(Socket socket) {
        if (socket != null) {
            sockets.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void spawn(Runnable task) {
        Thread thread = new Thread(task, "v2ray-conn");
        thread.setDaemon(true);
        thread.start();
    }
}
