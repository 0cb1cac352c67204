/*
 * Checks ApiRequest twice. First it checks the headers and query of a built request, recomputing
 * the expected sign. Then it makes end-to-end calls to a local HttpServer whose request path
 * encodes the status and body to return. Results arrive through listeners, so send polls the
 * outcome field while idling the main looper. Each test starts that server itself and stops it in
 * a finally block.
 */
package app.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltalix.master.data.BaseModel;
import com.beltalix.master.data.UserInfoModel;
import com.beltalix.master.ui.activity.LoginActivity;
import com.beltalix.master.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Test
    public void signsTheRequestWithTheTimeItSends() throws Exception {
        RequestUrl url = RequestUrl.parse("https://api.example/v1/regions");
        url.method = "GET";
        ApiRequest apiRequest = new ApiRequest(url);
        Request request = apiRequest.buildRequest();

        // Read after buildRequest so the expected sign uses the same time the request carries.
        String time = String.valueOf(apiRequest.timestamp);
        String pkg = "app.iproxy.free.vpn.proxy.privacy.keeper";
        // Expected sign: MD5 over the package, the fixed sign string, the version and the
        // timestamp, joined with no separators.
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((pkg + "YOUR_SIGN_SECRET" + "1.0.6" + time).getBytes());
        assertEquals(time, request.header("x-t"));
        assertEquals(pkg, request.header("x-pkg"));
        // %032x keeps the leading zeros a BigInteger drops, so a digest starting 0x0a still begins
        // "0a" and has 32 digits.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), request.header("x-sign"));
        assertEquals("GET", request.method());
        assertEquals("/v1/regions", request.url().encodedPath());
        assertEquals(pkg, request.url().queryParameter("pkg_name"));
    }

    /** A local server answering each path with its status and body; the request's outcome. */
    private static HttpServer server;
    /**
     * volatile because the listener may write it from a thread other than the one polling in send.
     */
    private volatile String outcome;

    /**
     * Polls up to 200 times at 25 ms, about 5 s, and returns null if nothing arrived. The loop
     * stops on any non-null outcome, so callers reset it to null between sends.
     */
    private String send(String path, ResponseListener listener) throws Exception {
        RequestUrl url = RequestUrl.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
        url.method = "GET";
        ApiRequest request = new ApiRequest(url);
        request.listener = listener;
        request.execute();
        for (int i = 0; i < 200 && outcome == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    private static void startServer() throws Exception {
        // Port 0 takes any free port, bound to loopback only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // "/401/denied" becomes "401/denied" and splits into status "401" and body "denied";
            // "/500/" gives an empty body.
            String[] statusAndBody = ex.getRequestURI().getPath().substring(1).split("/", 2);
            byte[] body = statusAndBody[1].getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body; otherwise the exact byte length is
            // sent.
            ex.sendResponseHeaders(Integer.parseInt(statusAndBody[0]), body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void onSuccess(@NonNull Call call, @NonNull Response response, @NonNull String responseBody) {
            outcome = "success " + responseBody;
        }

        @Override
        public void onFailure(int code, String message) {
            outcome = code + " " + message;
        }
    };

    @Test
    public void unsuccessfulStatusesReachOnFailureWithTheirCode() throws Exception {
        startServer();
        try {
            assertEquals("401 Response not successful,body=denied", send("/401/denied", listener));
            outcome = null;
            assertEquals("503 Response not successful,body=busy", send("/503/busy", listener));
            outcome = null;
            // The body is checked first: an empty one is 880009 whatever the status.
            assertTrue(send("/500/", listener).startsWith("880009 "));
            outcome = null;
            assertEquals("success ok", send("/200/ok", listener));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void businessCode30001SignsOutToTheLoginScreen() throws Exception {
        startServer();
        // MainActivity is built first so there is a screen for the sign-out to finish.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        try {
            String result = send("/200/{\"code\":30001,\"msg\":\"signed out\"}", new DataCallback<UserInfoModel>() {
                @Override
                public void onDataSuccess(@NonNull BaseModel<UserInfoModel> data) {
                    outcome = "success";
                }

                @Override
                public void onErrorWithData(int code, String message, @Nullable BaseModel<UserInfoModel> data) {
                    outcome = code + " " + message;
                }
            });
            assertEquals("30001 signed out", result);
            // Besides reaching the callback with 30001, the request signs the user out: the main
            // screen finishes and LoginActivity is the next activity started.
            assertTrue(main.isFinishing());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            controller.pause().stop().destroy();
            server.stop(0);
        }
    }
}
