/*
 * Builds core configs with CommonUtils.buildConfigByType from a VmessBean and parses the JSON
 * returned in ConnectResult.message. The node's fields must land in the first outbound, while the
 * inbound port and the DNS server come from the template. Building a config with HTTP header
 * settings must not leave them behind for the next build, which falls back to the template's
 * defaults.
 */
package app.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.vpn.core.ConnectResult;

import com.belvetec.ang.bean.config.ang.VmessBean;

@RunWith(RobolectricTestRunner.class)
public class CoreConfigTemplateTest {

    /**
     * A fresh bean on each call, so tests and builds never share one mutable node.
     */
    private static VmessBean vmess() {
        VmessBean vmess = new VmessBean();
        vmess.setConfigType(0);
        vmess.setAddress("10.1.2.3");
        vmess.setPort(443);
        vmess.setId("b831381d-6324-4d53-ad4f-8cda48b30811");
        vmess.setAlterId(4);
        vmess.setSecurity("aes-128-gcm");
        vmess.setNetwork("tcp");
        return vmess;
    }

    @Test
    public void vmessNodeIsWrittenIntoTheAssetTemplate() throws Exception {
        ConnectResult result = CommonUtils.buildConfigByType(vmess());

        assertTrue(result.success);
        JSONObject config = new JSONObject(result.message);
        JSONObject inbound = config.getJSONArray("inbounds").getJSONObject(0);
        assertEquals(10808, inbound.getInt("port"));
        JSONObject outbound = config.getJSONArray("outbounds").getJSONObject(0);
        assertEquals("vmess", outbound.getString("protocol"));
        JSONObject vnext = outbound.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0);
        assertEquals("10.1.2.3", vnext.getString("address"));
        assertEquals(443, vnext.getInt("port"));
        JSONObject user = vnext.getJSONArray("users").getJSONObject(0);
        assertEquals("b831381d-6324-4d53-ad4f-8cda48b30811", user.getString("id"));
        assertEquals(4, user.getInt("alterId"));
        assertEquals("aes-128-gcm", user.getString("security"));
        assertEquals("tcp", outbound.getJSONObject("streamSettings").getString("network"));
        assertEquals("8.8.8.8", config.getJSONObject("dns").getJSONArray("servers").getString(0));
    }

    @Test
    public void oneServersHttpHostAndPathStayOutOfTheNextServersConfig() throws Exception {
        VmessBean first = vmess();
        first.setHeaderType("http");
        first.setRequestHost("a.example.com");
        first.setPath("/a");
        // The result is discarded; only its effect on the next build is under test.
        CommonUtils.buildConfigByType(first);
        VmessBean second = vmess();
        second.setHeaderType("http");

        JSONObject config = new JSONObject(CommonUtils.buildConfigByType(second).message);
        JSONObject request = config.getJSONArray("outbounds").getJSONObject(0).getJSONObject("streamSettings")
                .getJSONObject("tcpSettings").getJSONObject("header").getJSONObject("request");
        assertEquals("www.example.com", request.getJSONObject("headers").getJSONArray("Host").getString(0));
        assertEquals("/", request.getJSONArray("path").getString(0));
    }
}
