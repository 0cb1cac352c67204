// Stand-in for the backend HTTP API and the socket.io node server, a program of its own that runs on this machine.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The HTTP API under /api ({code,msg,data} envelopes, signed requests, users known by their ID
 * token), the socket.io events of the node server, and the node itself: a TCP port that relays
 * for each uuid it handed out and counts the bytes against the user's traffic. Traffic is in MB.
 * At its start it publishes the remote config for what it serves.
 */
public class BackendServer {

    static final String PKG = "app.iproxy.free.vpn.proxy.privacy.keeper";
    static final String SECRET = "YOUR_SIGN_SECRET";

    static final float NEW_USER_TRAFFIC = 1024;
    static final float LOGIN_AWARD_TRAFFIC = 100;
    static final int LOGIN_AWARD_SCORE = 10;
    static final float AD_AWARD_TRAFFIC = 200;
    static final int AD_AWARD_SCORE = 20;
    static final int AD_AWARDS_PER_DAY = 5;
    /** The score each level starts at; published as level_arr, whose last entry the app takes as the top. */
    public static final int[] LEVEL_SCORES = {0, 50, 200, 500, 1000, 2000, 5000};
    static final Map<String, Float> SKU_TRAFFIC = new HashMap<>();
    /** The regions whose nodes changeServerNode hands out: name, full name, the level that unlocks it, and an app banned there (package, name). */
    static final String[][] REGIONS = {
            {"us", "United States", "0", "com.tencent.mm", "WeChat"},
            {"jp", "Japan", "0", "com.zhiliaoapp.musically", "Tiktok"},
            {"de", "Germany", "2", "com.kwai.video", "Kwai"},
    };
    static final String[] BT_BLACKLIST = {"com.utorrent.client", "com.bittorrent.client", "com.delphicoder.flud"};
    static final int APP_VERSION = 52;

    static {
        SKU_TRAFFIC.put("consume_10", 10 * 1024f);
        SKU_TRAFFIC.put("consume_50", 50 * 1024f);
        SKU_TRAFFIC.put("consume_100", 100 * 1024f);
        SKU_TRAFFIC.put("consume_1000", 1000 * 1024f);
        SKU_TRAFFIC.put("subscription_monthly", 10 * 1024f);
        SKU_TRAFFIC.put("subscription_yearly", 70 * 1024f);
        SKU_TRAFFIC.put("subscription_2_yearly", 150 * 1024f);
    }

    public static class User {
        public final String id;
        public float total = NEW_USER_TRAFFIC;
        public float used;
        public int score;
        LocalDate day = LocalDate.now();
        boolean loginAwarded;
        int adAwards;
        SocketIOClient client;

        User(String id) {
            this.id = id;
        }

        public int level() {
            int level = 0;
            for (int i = 0; i < LEVEL_SCORES.length; i++) {
                if (score >= LEVEL_SCORES[i]) level = i;
            }
            return level;
        }

        void rollDay() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                loginAwarded = false;
                adAwards = 0;
            }
        }
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Set<String> charges = new HashSet<>();
    /** The IP lookups' places: address to {country, country code}. */
    public final Map<String, String[]> places = new ConcurrentHashMap<>();
    final Map<String, User> nodeUsers = new ConcurrentHashMap<>();
    final Gson gson = new Gson();
    HttpServer http;
    SocketIOServer socket;
    ServerSocket node;

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.getConfiguration().getPort();
    }

    public int nodePort() {
        return node.getLocalPort();
    }

    /** Starts the three parts on loopback; a port of 0 takes a free one (the socket port must be given). */
    public static BackendServer start(int httpPort, int socketPort, int nodePort) throws IOException {
        BackendServer server = new BackendServer();
        server.publishConfig();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        server.http.createContext("/api/", server::handle);
        server.http.createContext("/", server::lookup);
        server.http.start();
        server.node = new ServerSocket(nodePort, 50, java.net.InetAddress.getLoopbackAddress());
        Thread accept = new Thread(server::acceptNode, "node");
        accept.setDaemon(true);
        accept.start();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        server.socket = new SocketIOServer(config);
        server.socket.addConnectListener(client -> {
            User user = server.userOf(client.getHandshakeData().getHttpHeaders().get("authorization"));
            if (user != null) user.client = client;
        });
        server.socket.addMultiTypeEventListener("changeServerNode", (client, args, ack) -> {
            User user = server.userOf(client.getHandshakeData().getHttpHeaders().get("authorization"));
            if (user == null) return;
            user.client = client;
            String uuid = UUID.randomUUID().toString();
            server.nodeUsers.put(uuid, user);
            JsonObject node = new JsonObject();
            node.addProperty("userId", user.id);
            node.addProperty("uuid", uuid);
            node.addProperty("region", args.get(0).toString());
            node.addProperty("lineType", args.get(1).toString());
            node.addProperty("ip", "127.0.0.1");
            node.addProperty("port", server.nodePort());
            client.sendEvent("finishAddUserOnClient", node.toString());
        }, String.class, String.class);
        server.socket.addEventListener("disconnectByUser", Object.class, (client, data, ack) ->
                server.nodeUsers.values().removeIf(u -> u.client == client));
        server.socket.start();
        return server;
    }

    /** The console's part of the remote config: regions by level with their banned apps, levels, award limits, the latest version. */
    public void publishConfig() {
        JsonArray regions = new JsonArray();
        JsonArray hotApps = new JsonArray();
        Map<Integer, JsonArray> byLevel = new TreeMap<>();
        for (String[] r : REGIONS) {
            JsonObject app = new JsonObject();
            app.addProperty("pkg_name", r[3]);
            app.addProperty("name", r[4]);
            hotApps.add(app);
            JsonArray bans = new JsonArray();
            bans.add(app);
            JsonObject region = new JsonObject();
            region.addProperty("name", r[0]);
            region.addProperty("full_name", r[1]);
            region.add("bans", bans);
            regions.add(region);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", r[0]);
            byLevel.computeIfAbsent(Integer.parseInt(r[2]), level -> new JsonArray()).add(entry);
        }
        JsonArray levelRegions = new JsonArray();
        byLevel.forEach((level, list) -> {
            JsonObject o = new JsonObject();
            o.addProperty("level", level);
            o.add("regions", list);
            levelRegions.add(o);
        });
        JsonObject limit = new JsonObject();
        limit.addProperty("num_limit_day", AD_AWARDS_PER_DAY);
        limit.addProperty("score", AD_AWARD_SCORE);
        limit.addProperty("bandwidth", (int) AD_AWARD_TRAFFIC);
        JsonObject update = new JsonObject();
        update.addProperty("version_code", APP_VERSION);
        update.addProperty("version_name", String.valueOf(APP_VERSION));
        FirebaseRemoteConfig.publish("regions", regions.toString());
        FirebaseRemoteConfig.publish("level_regions", levelRegions.toString());
        FirebaseRemoteConfig.publish("hot_apps", hotApps.toString());
        FirebaseRemoteConfig.publish("level_arr", gson.toJson(LEVEL_SCORES));
        FirebaseRemoteConfig.publish("bt_blacklist", gson.toJson(BT_BLACKLIST));
        FirebaseRemoteConfig.publish("ads_limit", limit.toString());
        FirebaseRemoteConfig.publish("android_latest_update", update.toString());
    }

    public void stop() {
        http.stop(0);
        socket.stop();
        try {
            node.close();
        } catch (IOException ignored) {
        }
    }

    User userOf(String token) {
        if (token == null || token.isEmpty()) return null;
        return users.computeIfAbsent(token, User::new);
    }

    void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        JsonObject reply;
        if (!signed(ex)) {
            reply = envelope(10001, "bad signature", null);
        } else if (name.equals("custom-token")) {
            String device = q.get("device_id");
            JsonObject data = new JsonObject();
            data.addProperty("custom_token", device == null ? null : "device-" + device);
            reply = device == null ? envelope(10006, "device_id missing", null) : envelope(0, "ok", data);
        } else {
            User user = userOf(ex.getRequestHeaders().getFirst("X-Fb-Authorization"));
            if (user == null && name.equals("user_info")) {
                send(ex, 401, envelope(30001, "not signed in", null));
                return;
            }
            reply = user == null ? envelope(30001, "not signed in", null) : call(name, q, user);
        }
        send(ex, 200, reply);
    }

    /** The public IP page (the caller's address), and the place of an address as JSON or as an HTML table. */
    void lookup(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] place = places.get(path.substring(path.lastIndexOf('/') + 1));
        String body;
        if (path.equals("/")) {
            body = "<td><strong id=\"ip_address\">" + ex.getRemoteAddress().getAddress().getHostAddress() + "</strong></td>";
        } else if (path.startsWith("/json/")) {
            JsonObject o = new JsonObject();
            o.addProperty("status", place == null ? "fail" : "success");
            if (place != null) {
                o.addProperty("country", place[0]);
                o.addProperty("countryCode", place[1]);
            }
            body = o.toString();
        } else if (path.startsWith("/ip-address/ipv4/") && place != null) {
            body = "<table><tr><th>Country</th><td>" + place[0] + "</td></tr><tr><th>Country Code</th><td>"
                    + place[1] + "</td></tr></table>";
        } else {
            body = "not found";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(body.equals("not found") ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized JsonObject call(String name, Map<String, String> q, User user) {
        user.rollDay();
        switch (name) {
            case "user_info":
                return envelope(0, "ok", info(user, 0, 0));
            case "awards":
                if ("1".equals(q.get("type"))) {
                    if (user.loginAwarded) return envelope(10002, "already awarded today", null);
                    user.loginAwarded = true;
                    return award(user, LOGIN_AWARD_TRAFFIC, LOGIN_AWARD_SCORE);
                }
                if ("2".equals(q.get("type"))) {
                    if (user.adAwards >= AD_AWARDS_PER_DAY) return envelope(10003, "daily limit reached", null);
                    user.adAwards++;
                    return award(user, AD_AWARD_TRAFFIC, AD_AWARD_SCORE);
                }
                return envelope(10004, "unknown award type", null);
            case "charges":
                Float traffic = SKU_TRAFFIC.get(q.get("sku_id"));
                String token = q.get("order_token");
                if (traffic == null || token == null) return envelope(10005, "unknown goods", null);
                if (!charges.add(token)) return envelope(10007, "order already recorded", null);
                user.total += traffic;
                JsonObject data = new JsonObject();
                data.addProperty("ad_seen", 0);
                return envelope(0, "ok", data);
            case "user-online":
                User holder = nodeUsers.get(String.valueOf(q.get("uuid")));
                return holder == user ? envelope(0, "ok", null) : envelope(10008, "unknown node", null);
            default:
                return envelope(404, "no such call", null);
        }
    }

    JsonObject award(User user, float traffic, int score) {
        user.total += traffic;
        user.score += score;
        return envelope(0, "ok", info(user, traffic, score));
    }

    JsonObject info(User user, float trafficGain, int scoreGain) {
        JsonObject score = new JsonObject();
        score.addProperty("total", user.score);
        score.addProperty("gain", scoreGain);
        score.addProperty("level", user.level());
        int next = user.level() + 1;
        score.addProperty("diff_next_level", next < LEVEL_SCORES.length ? LEVEL_SCORES[next] - user.score : 0);
        JsonObject bandwidth = new JsonObject();
        bandwidth.addProperty("total", user.total);
        bandwidth.addProperty("used", user.used);
        bandwidth.addProperty("surplus", Math.max(0, user.total - user.used));
        bandwidth.addProperty("gain", trafficGain);
        JsonObject data = new JsonObject();
        data.add("score", score);
        data.add("bandwidth", bandwidth);
        return data;
    }

    static boolean signed(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("x-t");
        String sign = ex.getRequestHeaders().getFirst("x-sign");
        String ver = ex.getRequestHeaders().getFirst("x-app-ver");
        return t != null && sign != null && sign.equals(md5(PKG + SECRET + ver + t));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The node: a connection names its uuid and destination ("uuid host:port") on the first line,
     * then it is relayed there and every byte counts as traffic.
     */
    void acceptNode() {
        while (!node.isClosed()) {
            try {
                Socket s = node.accept();
                Thread t = new Thread(() -> serveNode(s), "node-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void serveNode(Socket s) {
        try (Socket conn = s; Socket dest = new Socket()) {
            InputStream in = conn.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) line.append((char) c);
            String[] parts = line.toString().trim().split(" ");
            User user = nodeUsers.get(parts[0]);
            if (user == null || parts.length < 2 || user.used >= user.total) return;
            int colon = parts[1].lastIndexOf(':');
            dest.connect(new InetSocketAddress(parts[1].substring(0, colon), Integer.parseInt(parts[1].substring(colon + 1))), 10000);
            Thread down = new Thread(() -> relay(dest, conn, user), "node-down");
            down.setDaemon(true);
            down.start();
            relay(conn, dest, user);
            down.join();
        } catch (IOException | InterruptedException | RuntimeException ignored) {
        }
    }

    /** Copies one direction, counting it; both ends close once the traffic has run out. */
    void relay(Socket from, Socket to, User user) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n = in.read(buf); n != -1; n = in.read(buf)) {
                out.write(buf, 0, n);
                if (count(user, n)) {
                    from.close();
                    to.close();
                    return;
                }
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    /** Adds bytes to the user's traffic and tells the client; true when the traffic has run out. */
    synchronized boolean count(User user, long bytes) {
        user.used += bytes / (1024f * 1024f);
        boolean out = user.used >= user.total;
        if (user.client != null) {
            if (out) user.client.sendEvent("bandwidthRunOutOf");
            else user.client.sendEvent("bandwidthUpdateClient", user.id, user.used);
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        int http = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socket = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        int node = args.length > 2 ? Integer.parseInt(args[2]) : 8082;
        BackendServer server = start(http, socket, node);
        System.out.println("backend on http://127.0.0.1:" + server.httpPort() + "/api/, socket.io on "
                + server.socketPort() + ", node on " + server.nodePort());
        Thread.currentThread().join();
    }
}
