package app.account.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.beltalix.master.data.RegionInfoData;

import app.network.request.ResponseListener;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Scrapes the country from an HTML table row and reports it to its RegionLookup.
 */
public class IpPageCallback implements ResponseListener {

    public final RegionLookup owner;

    public IpPageCallback(RegionLookup owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NonNull Call request, @NonNull Response cancel, @NonNull String response) {
        String countryname = null;
        String countrycode = null;

        RegionInfoData.Builder builder = RegionInfoData.newBuilder();

        // 24 is the length of the searched prefix
        int index = response.indexOf("<tr><th>Country</th><td>");
        if (index > 0) {
            // The value runs up to the next "</td></tr>". Example:
            // "<tr><th>Country</th><td>France</td></tr>" yields "France".
            String temp = response.substring(index + 24);
            index = temp.indexOf("</td></tr>");
            if (index > 0) countryname = temp.substring(0, index);
        }
        builder.nameString(countryname);

        // 29 is the length of the searched prefix
        index = response.indexOf("<tr><th>Country Code</th><td>");
        if (index > 0) {
            String temp = response.substring(index + 29);
            index = temp.indexOf("</td></tr>");
            if (index > 0) countrycode = temp.substring(0, index);
        }
        builder.countryCode(countrycode);

        RegionInfoData regionInfoData = builder.build();

        // If either value is missing, null is reported.
        if (TextUtils.isEmpty(regionInfoData.getNameString()) || TextUtils.isEmpty(regionInfoData.getCountryCode())) {
            RegionLookup.notifyOnce(owner, null);
            return;
        }

        RegionLookup.notifyOnce(owner, regionInfoData);

    }

    @Override
    public void onFailure(int code, String des) {

    }
}
