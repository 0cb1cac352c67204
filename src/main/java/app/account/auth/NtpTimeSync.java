/*
 * Measures how far the device clock differs from one NTP server per call, moving through the
 * server list on successive calls. Each offset goes into a persisted JSON list under "d", with one
 * slot per server plus a leading average slot. The average is recomputed over the servers whose
 * slot is not -1. syncTime clears the syncing flag when it finishes; nothing here sets it.
 */
package app.account.auth;

import app.config.DefaultConfig;
import app.config.TestConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;
import org.apache.commons.net.ntp.TimeStamp;

public class NtpTimeSync {
    
    public static int serverIndex = 0;
    public static final String[] ntpServer = new String[] {"time1.google.com", "time.apple.com", "time.windows.com", "asia.pool.ntp.org", "time2.apple.com", "time2.google.com", "pool.ntp.org"};
    public static final AtomicBoolean syncing = new AtomicBoolean(false);
    
    public static void syncTime() {
        
        long diffMillis = -1;
        NTPUDPClient client = new NTPUDPClient();
        try {
            
            // Waits up to 10 seconds for the UDP reply.
            client.setDefaultTimeout((int) AppUtils.secondsToMillis(10));
            
            // The settings may point the sync at another NTP server; the list above is the default.
            InetAddress host = InetAddress.getByName(TestConfig.Holder.instance.getString("ntp_host", ntpServer[serverIndex % ntpServer.length]));
            
            // The port also comes from settings, defaulting to the standard NTP port 123.
            TimeInfo time = client.getTime(host, TestConfig.Holder.instance.getInt("ntp_port", NtpV3Packet.NTP_PORT));
            TimeStamp retrieveTimeStamp = time.getMessage().getTransmitTimeStamp();
            
            // The absolute value makes a clock that runs ahead or behind count the same. For
            // example, a server time of .500 against a local .200 gives 300.
            diffMillis = Math.abs(retrieveTimeStamp.getTime() - System.currentTimeMillis());
        } catch (IOException e) {
            // the offset stays -1 when the server can't be reached
        } finally {
            client.close();
        }
        
        // index 0 holds the average offset, the others one offset per server
        List<Long> timeDiffs = AppUtils.parseList(DefaultConfig.Holder.instance.getString("d", ""), Long.class);
        if (timeDiffs == null) {
            timeDiffs = new ArrayList<>();
        }
        // The list must hold eight slots, seven servers plus the average. A shorter list has eight
        // -1 placeholders appended, and a longer one is trimmed from the end.
        if (timeDiffs.size() < ntpServer.length + 1) {
            for (int i = 0; i < ntpServer.length + 1; i++) {
                timeDiffs.add(-1L);
            }
        } else {
            while (timeDiffs.size() > ntpServer.length + 1) {
                timeDiffs.remove(timeDiffs.size() - 1);
            }
        }
        // A failed query writes -1, which leaves this server out of the average.
        timeDiffs.set(serverIndex + 1, diffMillis);
        
        long total = 0;
        int count = 0;
        // For example, slots holding 300, -1 and 100 give a total of 400 over 2 servers, so the
        // average is 200.
        for (int i = 1; i < timeDiffs.size(); i++) {
            long diff = timeDiffs.get(i);
            if (diff >= 0) {
                total += diff;
                count++;
            }
        }
        
        if (count > 0) {
            timeDiffs.set(0, total / count);
        } else {
            // When no server has answered, the average is -1.
            timeDiffs.set(0, -1L);
        }
        
        String message = "sync avg time=" + timeDiffs.get(0) + ",url=" + ntpServer[serverIndex % ntpServer.length];
        
        DefaultConfig.Holder.instance.putString("d", AppUtils.toJson(timeDiffs));
        
        // Wraps to 0, so the next call asks the next server in the list.
        serverIndex++;
        if (serverIndex >= ntpServer.length) {
            serverIndex = 0;
        }
        
        syncing.set(false);
    }
    
}
