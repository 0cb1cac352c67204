/*
 * Builds a shadowed, rounded card that shows a contact URL taken from Firebase Remote Config and
 * reacts to clicks. init styles the card and wires one listener to both the card and its copy
 * button. It then fills titleText, or hides the whole card when the URL is empty. onClick reads
 * the URL back from titleText, so the text shown is what gets copied or opened. A copy also shows
 * a short black tip when MainActivity is on top, and either click logs a menu event.
 */
package com.beltalix.master.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.beltalix.master.data.InAppTipData;
import com.beltalix.master.databinding.ContactUsViewBinding;
import com.beltalix.master.ui.activity.MainActivity;
import com.beltalix.master.ui.view.helperview.RConstraintLayout;

import com.ruffian.library.widget.helper.RBaseHelper;
import core.master.common.type.TipType;
import core.master.common.ui.tip.TipPresenter;
import app.account.auth.AppUtils;
import app.account.auth.AppState;

public class ContactUsView extends RConstraintLayout<ContactUsViewBinding> implements View.OnClickListener {

    public ContactUsView(@NonNull Context context) {
        super(context);
    }

    public ContactUsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactUsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.contact_us_view;
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        RBaseHelper<RConstraintLayout<ContactUsViewBinding>> helper = getHelper();
        // -1 is opaque white as an ARGB int; the shadow color below is black with alpha 0x1A.
        helper.setBackgroundColorNormal(-1);
        helper.setShadowDy(AppUtils.dpToPx(2.0F));
        helper.setShadowRadius(AppUtils.dpToPx(4.0F));
        helper.setShadowColor(0x1A000000);
        helper.setRippleColor(UiUtils.getColor(R.color.black_ripple));
        helper.setCornerRadius(AppUtils.dpToPxFloat(4.0F));

        // The card itself and copyButton share this one listener, so both reach onClick.
        setOnClickListener(this);

        binding.copyButton.setOnClickListener(this);

        // In the layout editor the remote config lookup is skipped, so the preview keeps the
        // layout's own text and stays visible.
        if (isInEditMode()) return;
        String contactUrl = FirebaseRemoteConfig.getInstance().getString("contact_us_url");
        // A null or empty value hides the card with GONE, so it takes no space and cannot be
        // clicked.
        if (TextUtils.isEmpty(contactUrl)) {
            setVisibility(GONE);
            return;
        }
        binding.titleText.setText(contactUrl);
    }

    @Override
    public void onClick(View v) {
        // The URL is read from titleText, not fetched again, so both branches use exactly the
        // value init displayed.
        String url = binding.titleText.getText().toString();
        if (v.getId() == R.id.copy_button) {
            UiUtils.copyToClipboard(url);
            Activity activity = AppState.getTopActivity();
            // The confirmation tip needs MainActivity's root view; with any other top activity the
            // text is still copied but no tip appears.
            if (activity instanceof MainActivity) {
                TipPresenter.show(((MainActivity) activity).getRootView(), InAppTipData.newBuilder().msg(UiUtils.getString(R.string.copied)).type(TipType.BLACK).build());
            }
        } else {
            // Every id other than copy_button lands here, that is a click on the card itself.
            UiUtils.openUrl(AppState.appContext, url);
        }
        // Runs after either branch, so copy and open are logged the same way.
        AppUtils.logMenuClick("contact");
    }
}
