/*
 * Keeps one shared socket.io connection in static fields and wires its events to app state.
 * connect() needs `socket` to be assigned first. It clears old listeners, registers handlers and
 * opens the connection. disconnect() closes it and removes those handlers, and the `connected`
 * flag makes repeated calls of either method do nothing. On "finishAddUserOnClient" it stores the
 * parsed ServiceModel, posts a user-online request and posts a ConnectEvent. The bandwidth events
 * update the balance and rate in UserConfig and post a BandwidthEvent. RequestHeadersHook calls
 * addAuthHeaders for every transport request.
 */
package e.m.a.h.socket;

import android.text.TextUtils;

import com.beltalix.master.data.ServiceModel;

import app.master.core.event.BandwidthEvent;
import app.master.core.event.ConnectEvent;
import app.account.auth.AppUtils;
import app.account.auth.AuthManager;
import app.callback2.NoopCallback;
import app.network.request.CommonUtils;
import app.network.request.ApiRequest;
import app.network.request.RequestUrl;
import app.config.UserConfig;

import io.socket.client.Manager;
import io.socket.client.Socket;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import okhttp3.HttpUrl;
import org.greenrobot.eventbus.EventBus;

public class SocketManager {

    public static boolean connected;
    public static Socket socket;

    public static ServiceModel serviceModel;

    public static void connect() {

        // Returns when no socket has been assigned or connect() already ran, so handlers are never
        // registered twice.
        if (socket == null || connected) {
            return;
        }
        // The flag is set before the connection opens, so it tracks whether handlers are
        // registered rather than link state; only disconnect() resets it.
        connected = true;
        // With no arguments, off() removes every listener on the socket, which drops handlers left
        // from an earlier session.
        SocketManager.socket.off();
        SocketManager.socket.on("connect", objects -> new StringBuilder("EVENT_CONNECT --- ").append(Arrays.toString(objects)).toString());
        // The Manager emits EVENT_TRANSPORT for each transport it creates, so the header hook
        // reaches every request it sends.
        SocketManager.socket.io().on(Manager.EVENT_TRANSPORT, RequestHeadersHook.INSTANCE);
        SocketManager.socket.on("connect_error", objects -> new StringBuilder("EVENT_CONNECT_ERROR --- ").append(Arrays.toString(objects)).toString());
        SocketManager.socket.on("disconnect", objects -> new StringBuilder("EVENT_DISCONNECT --- ").append(Arrays.toString(objects)).toString());
        SocketManager.socket.on("error", objects -> new StringBuilder("EVENT_ERROR --- ").append(Arrays.toString(objects)).toString());
        SocketManager.socket.on("finishAddUserOnClient", objects -> {

            new StringBuilder("FinishAddUserOnClient -- ").append(Arrays.toString(objects)).toString();
            // objects[0] is the server payload, parsed as JSON text; if parsing yields null, the
            // online report is skipped.
            SocketManager.serviceModel = AppUtils.parseJson(objects[0].toString(), ServiceModel.class);

            if (SocketManager.serviceModel != null) {
                String uuid = SocketManager.serviceModel.uuid;
                String ip = SocketManager.serviceModel.ip;
                // Report the user as online with a POST request
                RequestUrl requestUrl = CommonUtils.buildApiRequest();
                // Each step checks the builder on its own, but the request is sent as POST even
                // when urlBuilder is null.
                HttpUrl.Builder urlBuilder = requestUrl.urlBuilder;
                if (urlBuilder != null) {
                    urlBuilder.addPathSegment("user-online");
                }
                if (urlBuilder != null) {
                    urlBuilder.addQueryParameter("ip", ip);
                }
                if (urlBuilder != null) {
                    urlBuilder.addQueryParameter("uuid", uuid);
                }
                requestUrl.method = "POST";
                ApiRequest request = new ApiRequest(requestUrl);
                request.listener = new NoopCallback();
                request.execute();
            }
            // Runs whether or not the payload parsed.
            postCloseEvent();
        });
        SocketManager.socket.on("bandwidthUpdateClient", objects -> {

            new StringBuilder("BandWidthUpdateClient -- ").append(Arrays.toString(objects)).toString();
            float rate;

            // objects[1] carries the rate, which can arrive as Integer, Float or Double; any other
            // type counts as 0. The event needs at least two arguments.
            if (objects[1] instanceof Integer) {
                rate = (Integer) objects[1];
            } else if (objects[1] instanceof Float) {
                rate = (Float) objects[1];
            } else if (objects[1] instanceof Double) {
                rate = (float) ((Double) objects[1]).doubleValue();
            } else {
                rate = 0;
            }

            float offeredRate = UserConfig.getRate();

            // With an offered rate of 10: a server rate of 12 gives balance 0, rate 10 and
            // event(true); 4 gives balance 6, rate 4 and event(false); -3 is clamped to 0, giving
            // balance 10 and rate 0.
            if (rate >= offeredRate) {
                UserConfig.setBalance(0);
                UserConfig.setRate(offeredRate);
                EventBus.getDefault().post(new BandwidthEvent(true));
            } else {
                rate = Math.max(rate, 0);
                UserConfig.setBalance(offeredRate - rate);
                UserConfig.setRate(rate);
                EventBus.getDefault().post(new BandwidthEvent(false));
            }
        });
        socket.on("bandwidthRunOutOf", objects -> {

            new StringBuilder("BandWidthRunOutOf -- ").append(Arrays.toString(objects)).toString();
            UserConfig.setBalance(0);
            // Only the balance changes here, because the rate is written back unchanged.
            UserConfig.setRate(UserConfig.getRate());
            EventBus.getDefault().post(new BandwidthEvent(true));

        });
        // Last: the socket opens on its own thread, and its first request needs the headers hook.
        SocketManager.socket.connect();
    }

    /**
     * objects[0] must be the transport's mutable header map, whose values are lists of strings.
     * The token is added only when it is non-empty. "ut" is "1" when the level is 0 and "0"
     * otherwise.
     */
    public static void addAuthHeaders(Object[] objects) {
        Map headers = (Map) objects[0];
        if (!TextUtils.isEmpty(AuthManager.instance.getSavedIdToken())) {
            headers.put(
                    "authorization", Collections.singletonList(AuthManager.instance.getSavedIdToken())
            );
        }
        headers.put("ut", Collections.singletonList("" + ( UserConfig.getLevel() == 0 ? 1 : 0 )));
    }

    public static void disconnect() {
        if (!connected) {
            return;
        }
        // Removes the seven handlers registered by name; the transport hook on io() stays in
        // place.
        socket.disconnect();
        SocketManager.socket.off("connect");
        SocketManager.socket.off("connect_error");
        SocketManager.socket.off("disconnect");
        SocketManager.socket.off("error");
        SocketManager.socket.off("finishAddUserOnClient");
        SocketManager.socket.off("bandwidthUpdateClient");
        SocketManager.socket.off("bandwidthRunOutOf");
        connected = false;
    }

    public static void postCloseEvent() {
        EventBus.getDefault().post(new ConnectEvent());
    }
}
