// Stand-in for the v2ray core binding (libv2ray): the callbacks the core makes to the VPN service.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    /** The core is serving; the service brings up its interface. */
    long setup(String parameters) throws Exception;

    /** The core has ended on its own. */
    long shutdown();
}
