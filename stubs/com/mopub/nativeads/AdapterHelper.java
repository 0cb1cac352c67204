// Stand-in for MoPub's AdapterHelper: inflates a native ad's layout and fills its title, text and call to action.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        ViewBinder binder = nativeAd.renderer instanceof MoPubStaticNativeAdRenderer
                ? ((MoPubStaticNativeAdRenderer) nativeAd.renderer).viewBinder : viewBinder;
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(binder.layoutId, parent, false);
        // Fixed texts and the ad unit id stand in for the ad's assets, and the icon view is never
        // filled.
        setText(view, binder.titleId, "Ad");
        setText(view, binder.textId, nativeAd.adUnitId);
        setText(view, binder.callToActionId, "Open");
        return view;
    }

    private static void setText(View view, int id, String text) {
        View child = id == 0 ? null : view.findViewById(id);
        if (child instanceof TextView) ((TextView) child).setText(text);
    }
}
