/*
 * Finds the device's public IP and region on a background worker and saves the results to
 * DefaultConfig. startPublicIpCheck starts the service with a boolean extra. onHandleIntent then
 * either looks up the region of the server host or fetches the public IP synchronously. The IP
 * request's callback returns through deliverPublicIp to reportPublicIp, which stores the IP and
 * looks up its region. Every store goes through OrderedResultReceiver.dispatch and depends on its
 * connected flag.
 */
package com.beltalix.master.service;

import android.app.IntentService;
import android.content.Intent;

import android.util.Log;

import androidx.annotation.Nullable;

import okhttp3.Call;

import app.net.PublicIpCallback;
import app.receiver.OrderedResultReceiver;
import app.account.auth.AppState;
import app.account.auth.AppUtils;
import app.account.auth.RegionLookup;
import app.config.DefaultConfig;
import app.config.TestConfig;
import app.network.request.ApiRequest;
import app.network.request.RequestUrl;

public class PublicNetIpService extends IntentService {
    public PublicNetIpService() {
        super("public_net_ip");
    }

    public static void deliverPublicIp(PublicNetIpService service, String ip) {
        service.reportPublicIp(ip);
    }

    /**
     * Start failures, such as the background start limits on newer Android versions, are
     * swallowed, so a check can silently not run.
     */
    public static void startPublicIpCheck(boolean lookupByServer) {
        final var appContext = AppState.getCurrentContext();
        final var intent = new Intent(appContext, PublicNetIpService.class);
        intent.putExtra("ag", lookupByServer);
        try {
            appContext.startService(intent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        // Intents without the extra take the IP-fetch branch.
        final var lookupByServer = intent.getBooleanExtra("ag", false);
        if (lookupByServer) {
            RegionLookup.lookupRegion(DefaultConfig.getServerHost(), data -> {
                if (data == null) {
                    return;
                }

                OrderedResultReceiver
                        .dispatch((connected, resultIntent, extras) -> {
                            // The server-host region is stored only when connected is true, the
                            // opposite of the checks in reportPublicIp.
                            if (connected) {
                                DefaultConfig
                                        .Holder.instance.putString("ab",
                                                          AppUtils.toJson(data));
                            }
                        });
            });
        } else {
            var requestUrl = RequestUrl.parse(TestConfig.getIpUrl());
            requestUrl.method = "GET";
            var request = new ApiRequest(requestUrl);
            request.useSignature = false;
            request.useDeviceInfo = false;
            request.listener = new PublicIpCallback(this);
            // A null request skips the fetch, and no error is reported.
            var okRequest = request.buildRequest();
            if (okRequest != null) {
                try {
                    // execute() blocks, which works here because IntentService runs onHandleIntent
                    // on its own worker thread, one intent at a time.
                    Call call = ApiRequest.getClient().newCall(okRequest);
                    request.onResponse(call, call.execute());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // Any failure, including a network error, goes to reportError with code 880008
                    // and the exception message.
                    request.reportError(880008, throwable.getMessage());
                }
            }
        }
    }

    /**
     * The IP and its region are saved only when connected is false. The region lookup runs
     * regardless, and its result is checked against the flag again when it arrives.
     */
    public final void reportPublicIp(String ip) {
        OrderedResultReceiver.dispatch((connected, resultIntent, extras) -> {
            if (connected) {
                return;
            }
            Log.i("PublicNetIpService", "Get ip address: " + ip);
            DefaultConfig.Holder.instance.putString("l", ip);
        });

        RegionLookup.lookupRegion(ip, data -> {
            if (data == null) {
                return;
            }

            OrderedResultReceiver
                    .dispatch((connected, resultIntent, extras) -> {
                        if (connected) {
                            return;
                        }
                        DefaultConfig
                                .Holder.instance.putString("aa",
                                                  AppUtils.toJson(data));
                    });
        });
    }
}
