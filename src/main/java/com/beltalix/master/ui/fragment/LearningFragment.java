/*
 * Walks the user through two tips, one after the other, on a single screen. The server tip is
 * visible first; its button hides it and reveals the bypass tip, whose button dismisses the
 * fragment. The bypass description is built with SpanBuilder from three pieces: an underlined
 * clickable label that opens DisableAppFragment, a fixed-width gap and a centred arrow image.
 * LinkMovementMethod lets the label receive taps, and both buttons route to the one onClick.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.LearningFragmentBinding;

import e.m.a.h.span.CenteredImageSpan;
import e.m.a.h.span.SpanBuilder;
import e.m.a.h.span.FixedWidthSpan;
import app.account.auth.AppUtils;
import app.account.auth.AppState;

public class LearningFragment extends BaseFragment<LearningFragmentBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.learning_fragment;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        AppUtils.logPageOpen("learning");
        // server learning
        binding.serverBinding.contentGroup.setVisibility(View.VISIBLE);
        binding.serverBinding.actionButton.setOnClickListener(this);
        // bypass learning
        SpanBuilder spanBuilder = new SpanBuilder();
        // Both spans are applied to the same whitelist label, so the label is underlined and a tap
        // on it starts DisableAppFragment from the host activity.
        CharacterStyle[] setAppWhiteListSpans = new CharacterStyle[]{
                new UnderlineSpan(),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        DisableAppFragment fragment = new DisableAppFragment();
                        fragment.setArguments(fragment.requireArguments());
                        fragment.startFromActivity(activity);
                    }
                }
        };
        spanBuilder.append(AppState.getCurrentContext().getString(R.string.go_to_set_app_whitelist), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, setAppWhiteListSpans);
        // A single space carrying FixedWidthSpan separates the label from the arrow image appended
        // on the next line.
        spanBuilder.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new FixedWidthSpan(3)});
        spanBuilder.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new CenteredImageSpan(activity, R.drawable.ic_learning_bypass_goto_arrow)});
        binding.bypassBinding.descriptionTextView.setText(spanBuilder);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the label would not respond.
        binding.bypassBinding.descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The bypass tip starts hidden and is shown only from the server button branch in onClick.
        binding.bypassBinding.contentGroup.setVisibility(View.GONE);
        binding.bypassBinding.actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id. Ids other than the two got-it buttons match no case and do
        // nothing.
        int id = view.getId();
        switch (id) {
            // server
            case R.id.server_got_it_button: {
                binding.serverBinding.contentGroup.setVisibility(View.GONE);
                binding.bypassBinding.contentGroup.setVisibility(View.VISIBLE);
                break;
            }
            // bypass
            case R.id.bypass_got_it_button: {
                dismiss();
                break;
            }
        }
    }
}
