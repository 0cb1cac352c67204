/*
 * Holds a list of OkHttp calls and cancels them all at once. cancelAll advances a wrapping
 * counter, then, while holding the list's lock, cancels each call that is non-null and not yet
 * cancelled and empties the list.
 */
package app.account.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

public class RequestTracker {
    public final List<Call> pendingRequests;
    public int counter = 0;


    public RequestTracker(QueueListener listener) {
        String[] bypassDomains = {
                "https://clients3.google.com",
                "https://developers.google.com",
                "https://www.google-analytics.com",
                "https://www.gstatic.com",
                "https://www.google.com"};
        new AtomicInteger(0);

        pendingRequests = new ArrayList<>();
    }


    public void cancelAll() {
        // The counter runs from 1 to 1000, and the increment that would reach 1001 resets it to 0.
        counter += 1;
        if (counter > 1000) {
            counter = 0;
        }

        // The list is emptied even for entries whose cancel() is skipped.
        synchronized (pendingRequests) {
            for (Call request : pendingRequests) {
                if (null != request) {
                    if (!request.isCanceled()) {
                        request.cancel();
                    }
                }
            }
            pendingRequests.clear();
        }
    }

    public interface QueueListener {
    }
}
