// Stand-in for the v2ray core binding (libv2ray): checks a config and makes a core point.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Libv2ray {

    /** Throws when the config JSON can't be run: no inbounds or outbounds, a bad port or protocol. */
    public static void testConfig(String config) throws Exception {
        JSONObject json = new JSONObject(config);
        JSONArray inbounds = json.getJSONArray("inbounds");
        JSONArray outbounds = json.getJSONArray("outbounds");
        if (inbounds.length() == 0 || outbounds.length() == 0) {
            throw new Exception("config needs inbounds and outbounds");
        }
        for (int i = 0; i < inbounds.length(); i++) {
            int port = inbounds.getJSONObject(i).getInt("port");
            if (port < 1 || port > 65535) {
                throw new Exception("inbound port out of range: " + port);
            }
            inbounds.getJSONObject(i).getString("protocol");
        }
        for (int i = 0; i < outbounds.length(); i++) {
            outbounds.getJSONObject(i).getString("protocol");
        }
        // The rule that the first inbound be socks is this stub's own; the core accepts any
        // inbound protocol first.
        if (!"socks".equals(inbounds.getJSONObject(0).getString("protocol"))) {
            throw new Exception("first inbound must be socks");
        }
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet supportSet) {
        return new V2RayPoint(supportSet);
    }
}
