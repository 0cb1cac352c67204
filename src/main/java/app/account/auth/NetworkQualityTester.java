/*
 * Checks connectivity by sending rounds of small HTTP requests to a rotating list of hosts and
 * expecting an empty 204-style reply. startTest queues requestTotalTimes requests on a background
 * pool. Each worker fills a NetworkTestResultData and hands it to UiUtils.post, where results
 * build up until the round is complete. The last result computes the round's failure percentage,
 * averages it with stored recent percentages, may raise a poor-network notice, and then calls
 * finishRound. Every request captures the round number, and isStale drops work from a round that
 * has already ended.
 */
package app.account.auth;

import android.os.SystemClock;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.beltalix.master.data.NetworkTestResultData;

import app.config.DefaultConfig;
import app.config.TestConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkQualityTester {
    public String[] urls = new String[] {
            "https://clients3.google.com",
            "https://developers.google.com",
            "https://www.google-analytics.com",
            "https://www.gstatic.com",
            "https://www.google.com"
    };
    public OkHttpClient httpClient;
    /**
     * Five urls times three gives 15 probes per round, and the round completes only when that many
     * results have arrived.
     */
    public int requestTotalTimes = urls.length * 3;
    /**
     * Rotating cursor shared by all workers to choose the next host.
     */
    public AtomicInteger startIndex = new AtomicInteger(0);
    public int round = 0;
    public boolean testing = false;
    /**
     * Guarded by its own lock because pool threads add calls while finishRound cancels and clears
     * them.
     */
    public final List<Call> calls = new ArrayList<>();
    public final List<NetworkTestResultData> results = new ArrayList<>();

    public NetworkQualityTester() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With redirects off, a redirect reply is counted as a failed code. With retries off, each
        // probe is a single attempt bounded by the 10 second timeouts.
        builder.followRedirects(false);
        builder.retryOnConnectionFailure(false);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    public void startRequest(int round, int index) {
        String startMessage = "startRequest: testTime=" + round + ", separate=" + index;
        ExecutorHolder.PoolHolder.instance.getDefaultPool().execute(() -> {
            NetworkTestResultData data = new NetworkTestResultData();
            // With 5 urls and the cursor at 4, next becomes 5, which picks url index 0, and the
            // cursor resets to 0. The modulo keeps the index inside the array.
            final int next = startIndex.addAndGet(1);
            if (startIndex.get() >= urls.length) {
                startIndex.set(0);
            }
            final String baseUrl = urls[next % urls.length];
            // The settings may point the probes at another host; the list above is the default.
            final String url = TestConfig.Holder.instance.getString("probe_url", baseUrl) + "/generate_204";
            // The recorded url is the default host even when the setting overrides the probe
            // target.
            data.setUrl(baseUrl);
            data.setIndex(index);
            long elapsed = 0;
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.header("Connection", "close");
                Request request = builder.build();

                // Checked before sending, so a probe still queued when its round ends sends
                // nothing.
                if (isStale(round)) {
                    return;
                }

                // Holds the start time until the response arrives, then becomes the duration.
                elapsed = SystemClock.elapsedRealtime();
                Call call = httpClient.newCall(request);

                // Registered so that finishRound can cancel it.
                synchronized (calls) {
                    calls.add(call);
                }

                Response response = call.execute();
                int code = response.code();

                long len = 0;
                elapsed = SystemClock.elapsedRealtime() - elapsed;
                ResponseBody body = response.body();
                if (body != null) {
                    // OkHttp reports -1 when the length is unknown, so a 200 reply without a
                    // declared length counts as a failure.
                    len = body.contentLength();
                }
                response.close();

                if (code == 204 || (code == 200 && len == 0)) {
                    data.setSuccess(true);
                    data.setTime(elapsed);
                } else {
                    data.setSuccess(false);
                    data.setTime(elapsed);
                    data.setError(String.format(Locale.CHINA,"code=%d, length=%d", code, len));
                }

            } catch (Throwable e) {
                // Failures include calls cancelled by finishRound. On this path no time is set.
                data.setSuccess(false);
                data.setError(e.getMessage());
            }

            // Drops the result if its round ended while the request was in flight.
            if (isStale(round)) {
                return;
            }

            UiUtils.post( () -> {
                results.add(data);

                // Results before the last one are only collected.
                if (requestTotalTimes > this.results.size()) {
                    String resultMessage = "onResult, data=" + data;
                    return;
                }

                if (isStale(round)) {
                    String resultMessage = "result block2, data=" + data;
                    return;
                }

                int failedResults = 0;
                for (NetworkTestResultData result : results) {
                    if (!result.isSuccess()) {
                        failedResults++;
                    }
                }

                // For example, 3 failures out of 15 give 20.
                int failPercent = (int)((float)failedResults * 100 / results.size());
                // Stored recent percentages from "b" get this round's value appended before they
                // are averaged.
                List<Integer> tipShows = AppUtils.parseList(DefaultConfig.Holder.instance.getString("b", ""), Integer.class);
                if (tipShows == null) {
                    tipShows = new ArrayList<>();
                }
                tipShows.add(failPercent);
                int sum = 0;
                for (Integer percent : tipShows) {
                    sum += percent;
                }

                // For example, stored 10 and 40 plus this round's 50 give an integer average of
                // 33, which passes the threshold of 30.
                if (sum / tipShows.size() > 30) {
                    long lastShowTime = DefaultConfig.Holder.instance.getLong("c", 0);
                    // The last show time "c" is compared in milliseconds, so the notice appears at
                    // most once per tip_bad_network_interval.
                    if (System.currentTimeMillis() - lastShowTime > FirebaseRemoteConfig.getInstance().getLong("tip_bad_network_interval")) {
                        long now = System.currentTimeMillis();
                        DefaultConfig.Holder.instance.putLong("c", now);
                        UiUtils.notifyPoorNetwork();
                    }
                }
                // only the latest failure percentages are kept
                while (tipShows.size() > 2) {
                    tipShows.remove(0);
                }

                DefaultConfig.Holder.instance.putString("b", AppUtils.toJson(tipShows));

                // Only the last result of a round reaches this point, and it ends the round.
                finishRound();
            });
        });
    }

    /**
     * Starts a round of requestTotalTimes probes unless one is running.
     */
    public void startTest() {
        if (testing) {
            return;
        }
        testing = true;
        for (int i = 0; i < requestTotalTimes; i++) {
            // Every request in the round carries the same round value for isStale.
            startRequest(round, i);
        }
    }

    // true when testing has stopped or a newer round has started
    public final boolean isStale(int round) {
        return !testing || this.round != round;
    }

    /**
     * Clearing testing makes isStale true for workers still running. The round counter advances
     * and wraps to 0 after 10000. Cancelling each registered call makes a blocked execute throw,
     * so those results are dropped.
     */
    public void finishRound() {
        testing = false;
        round++;
        if (round > 10000) {
            round = 0;
        }
        results.clear();
        synchronized (calls) {
            for(Call call : calls) {
                if (call != null && !call.isCanceled()) {
                    call.cancel();
                }
            }
            calls.clear();
        }
    }
}
