package app.network.request;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Test
    public void signsTheRequestWithTheTimeItSends() throws Exception {
        RequestUrl url = RequestUrl.parse("https://api.example/v1/regions");
        url.method = "GET";
        ApiRequest apiRequest = new ApiRequest(url);
        Request request = apiRequest.buildRequest();

        String time = String.valueOf(apiRequest.timestamp);
        String pkg = "app.iproxy.free.vpn.proxy.privacy.keeper";
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((pkg + "YOUR_SIGN_SECRET" + "1.0.6" + time).getBytes());
        assertEquals(time, request.header("x-t"));
        assertEquals(pkg, request.header("x-pkg"));
        assertEquals(String.format("%032x", new BigInteger(1, digest)), request.header("x-sign"));
        assertEquals("GET", request.method());
        assertEquals("/v1/regions", request.url().encodedPath());
        assertEquals(pkg, request.url().queryParameter("pkg_name"));
    }
}
