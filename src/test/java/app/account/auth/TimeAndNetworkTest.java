/*
 * Runs NtpTimeSync and NetworkQualityTester against servers on the loopback address, pointing them
 * there through TestConfig keys that are reset to null afterwards. Results are read back from the
 * strings DefaultConfig stores. The main looper is idled so work posted there is processed before
 * the assertions.
 */
package app.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.DefaultConfig;
import app.config.TestConfig;

/** NTP time sync and the network quality probe, both pointed at this machine by the settings. */
@RunWith(RobolectricTestRunner.class)
public class TimeAndNetworkTest {

    @Test
    public void ntpSyncStoresTheClockOffset() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back with getLocalPort.
        try (DatagramSocket ntp = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // The server answers exactly one request, stamping a transmit time 5000 ms ahead of
            // this machine's clock, so the synced offset should come out near +5 s.
            Thread server = new Thread(() -> {
                try {
                    DatagramPacket request = new DatagramPacket(new byte[48], 48);
                    ntp.receive(request);
                    NtpV3Impl asked = new NtpV3Impl();
                    asked.setDatagramPacket(request);
                    NtpV3Impl reply = new NtpV3Impl();
                    // Echoing the client's transmit stamp as the originate stamp lets the client
                    // match the reply to its request.
                    reply.setOriginateTimeStamp(asked.getTransmitTimeStamp());
                    reply.setMode(NtpV3Packet.MODE_SERVER);
                    reply.setVersion(3);
                    reply.setTransmitTime(TimeStamp.getNtpTime(System.currentTimeMillis() + 5000));
                    DatagramPacket packet = reply.getDatagramPacket();
                    // The reply goes back to whatever address and port sent the request.
                    packet.setSocketAddress(request.getSocketAddress());
                    ntp.send(packet);
                } catch (Exception ignored) {
                }
            });
            server.start();
            TestConfig.Holder.instance.putString("ntp_host", "127.0.0.1");
            TestConfig.Holder.instance.putInt("ntp_port", ntp.getLocalPort());
            // serverIndex is read before syncTime, because the offset is expected at slot index +
            // 1 of the stored list.
            int index = NtpTimeSync.serverIndex;
            NtpTimeSync.syncTime();
            // The timeout keeps a lost packet from hanging the test.
            server.join(5000);
            TestConfig.Holder.instance.putString("ntp_host", null);
            TestConfig.Holder.instance.putString("ntp_port", null);
            // The stored value is parsed as a list of longs.
            List<Long> offsets = AppUtils.parseList(DefaultConfig.Holder.instance.getString("d", ""), Long.class);
            assertEquals(8, offsets.size());
            // A 1000 ms tolerance allows for the round trip and the moment the server read its
            // clock.
            assertEquals(5000, offsets.get(index + 1), 1000);
            assertEquals(offsets.get(index + 1), offsets.get(0));
        }
    }

    @Test
    public void aGoodRoundLowersTheAverageOfTheLastThree() throws Exception {
        AtomicInteger probes = new AtomicInteger();
        // Port 0 picks a free port; a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/generate_204", ex -> {
            probes.incrementAndGet();
            // A length of -1 sends the 204 with no body.
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        server.start();
        try {
            TestConfig.Holder.instance.putString("probe_url", "http://127.0.0.1:" + server.getAddress().getPort());
            // Two bad rounds before: with this one failing as well the tip would show.
            DefaultConfig.Holder.instance.putString("b", "[40,40]");
            NetworkQualityTester tester = new NetworkQualityTester();
            tester.startTest();
            // Polls for at most 200 × 50 ms = 10 s while the tester runs, idling the main looper
            // each turn so its posted callbacks run.
            for (int i = 0; i < 200 && tester.testing; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One round makes 15 probes, all answered with 204.
            assertEquals(15, probes.get());
            // "[40,40]" becomes "[40,0]": the stored list still holds two rounds, now ending with
            // this good round's 0.
            assertEquals("[40,0]", DefaultConfig.Holder.instance.getString("b", ""));
            NotificationManager manager = (NotificationManager)
                    RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // 1003 is the id notifyPoorNetwork posts under, so its absence shows the poor-network
            // tip stayed hidden.
            assertNull(shadowOf(manager).getNotification(1003));
        } finally {
            // Reset in finally so later tests don't probe a stopped server.
            TestConfig.Holder.instance.putString("probe_url", null);
            server.stop(0);
        }
    }
}
