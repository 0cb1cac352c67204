/*
 * Scrapes an HTML page for its Country and Country Code table rows. It reports them through
 * RegionLookup.notifyOnce, or reports null if either one is missing.
 */
package app.account.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.beltalix.master.data.RegionInfoData;

import app.network.request.ResponseListener;

import okhttp3.Call;
import okhttp3.Response;

public class IpPageCallback implements ResponseListener {

    public final RegionLookup owner;

    public IpPageCallback(RegionLookup owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NonNull Call call, @NonNull Response response, @NonNull String responseBody) {
        String countryName = null;
        String countryCode = null;

        RegionInfoData.Builder builder = RegionInfoData.newBuilder();

        // 24 is the length of the searched prefix
        int index = responseBody.indexOf("<tr><th>Country</th><td>");
        // The text between the prefix and the next "</td></tr>" is taken, so
        // "...<tr><th>Country</th><td>Spain</td></tr>" gives "Spain". The "Country Code" row does
        // not match this prefix. A match at index 0, or an empty value, is treated as absent.
        if (index > 0) {
            String rest = responseBody.substring(index + 24);
            index = rest.indexOf("</td></tr>");
            if (index > 0) countryName = rest.substring(0, index);
        }
        builder.nameString(countryName);

        // 29 is the length of the searched prefix
        index = responseBody.indexOf("<tr><th>Country Code</th><td>");
        if (index > 0) {
            String rest = responseBody.substring(index + 29);
            index = rest.indexOf("</td></tr>");
            if (index > 0) countryCode = rest.substring(0, index);
        }
        builder.countryCode(countryCode);

        RegionInfoData regionInfoData = builder.build();

        if (TextUtils.isEmpty(regionInfoData.getNameString()) || TextUtils.isEmpty(regionInfoData.getCountryCode())) {
            RegionLookup.notifyOnce(owner, null);
            return;
        }

        RegionLookup.notifyOnce(owner, regionInfoData);

    }

    @Override
    public void onFailure(int code, String message) {

    }
}
