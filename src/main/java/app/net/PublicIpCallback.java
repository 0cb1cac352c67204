/*
 * Pulls the text between the element marked with id ip_address and its closing tags out of an HTML
 * response body and hands it to the PublicNetIpService given at construction, via deliverPublicIp.
 * A body without the marker delivers nothing, as does a failed request.
 */
package app.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.network.request.ResponseListener;

import com.beltalix.master.service.PublicNetIpService;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A callback for handling the response of a public IP request.
 */
public class PublicIpCallback implements ResponseListener {

    public final PublicNetIpService service;

    public PublicIpCallback(PublicNetIpService service) {
        this.service = service;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onSuccess(@NonNull Call call, @NonNull Response response, @NonNull String responseBody) {
        String keyword = "<strong id=\"ip_address\">";

        int startIndex = responseBody.indexOf(keyword);
        // The closing tag is searched from the marker's own start. After the marker length is
        // added, the check below therefore requires the tag to sit at or after the value's first
        // character.
        int endIndex = responseBody.indexOf("</strong></td>", startIndex);

        if (startIndex >= 0) {
            startIndex += keyword.length();

            String ip;
            // No closing tag after the marker ends without reporting.
            if (startIndex < responseBody.length() && endIndex >= startIndex
                    && endIndex < responseBody.length()) {
                ip = responseBody.substring(startIndex, endIndex);
            } else {
                return;
            }

            // An empty value, where the closing tag directly follows the marker, is not delivered.
            if (TextUtils.isEmpty(ip)) {
                return;
            }

            PublicNetIpService.deliverPublicIp(this.service, ip);
        }
    }
}
