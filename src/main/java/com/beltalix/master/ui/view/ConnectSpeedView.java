/*
 * Shows either live upload and download speeds or a used-data total, switching between two groups
 * in the bound layout. Each of the four state methods chooses the visible group, sets colors and
 * resets the numbers. setUploadSpeed and setDownloadSpeed turn a bytes-per-second count into a
 * bit-rate string with formatSpeed, and then into sized spans with buildSpeedText.
 */
package com.beltalix.master.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.ConnectionSpeedViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;
import com.beltalix.master.utils.span.SpSizeSpan;

import app.callback.Tag;
import app.account.auth.AppUtils;
import app.config.DefaultConfig;
import app.config.UserConfig;
import e.m.a.h.span.SpanBuilder;

public class ConnectSpeedView extends BaseConstraintLayout<ConnectionSpeedViewBinding> implements Tag {
    public ConnectSpeedView(@NonNull Context context) {
        super(context);
    }

    public ConnectSpeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectSpeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts bytes to bits, then divides by 1000 per step until the value is under 1000 and
     * picks the matching prefix. Example: 150000 bytes/s is 1200000 b/s, which is 1200 at the K
     * step and 1.2 at the M step, so the result reads 1.2 Mb/s. Values under 1000, negatives
     * included, get an empty prefix, and the P branch takes anything from 1000 T up.
     */
    public final String formatSpeed(long speed) {
        speed = speed * 8;  // byte => bit

        String formatted;
        if (speed < 1000) {
            formatted = AppUtils.formatString("%.1f %sb/s", (float) speed, "");
        } else if (speed / 1000f < 1000) {
            formatted = AppUtils.formatString("%.1f %sb/s", speed / 1000f, "K");
        } else if (speed / 1000f / 1000f < 1000) {
            formatted = AppUtils.formatString("%.1f %sb/s", speed / 1000f / 1000f, "M");
        } else if (speed / 1000f / 1000f / 1000f < 1000) {
            formatted = AppUtils.formatString("%.1f %sb/s", speed / 1000f / 1000f / 1000f, "G");
        } else if (speed / 1000f / 1000f / 1000f / 1000f < 1000) {
            formatted = AppUtils.formatString("%.1f %sb/s", speed / 1000f / 1000f / 1000f / 1000f, "T");
        } else {
            formatted = AppUtils.formatString("%.1f %sb/s", speed / 1000f / 1000f / 1000f / 1000f / 1000f, "P");
        }

        return formatted;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.connection_speed_view;
    }

    /**
     * The suppression covers setSupportImageTintList. A null tint list shows the icons in their
     * own colors, and both speeds restart at 0.
     */
    @SuppressLint("RestrictedApi")
    public void setConnectedState() {
        binding.speedGroup.setVisibility(VISIBLE);
        binding.usedGroup.setVisibility(GONE);

        binding.uploadIcon.setSupportImageTintList(null);
        binding.downloadIcon.setSupportImageTintList(null);

        setUploadSpeed(0);
        binding.uploadText.setTextColor(0xFF333333);
        setDownloadSpeed(0);
        binding.downloadText.setTextColor(0xFF333333);
    }

    @SuppressLint("RestrictedApi")
    public void setConnectingState() {
        binding.speedGroup.setVisibility(VISIBLE);
        binding.usedGroup.setVisibility(GONE);

        // While connecting, the icons and the text share this gray.
        ColorStateList tintColor =
                ColorStateList.valueOf(0xFFC8C8C8);

        binding.uploadIcon.setSupportImageTintList(tintColor);
        binding.downloadIcon.setSupportImageTintList(tintColor);

        setUploadSpeed(0);
        binding.uploadText.setTextColor(0xFFC8C8C8);
        setDownloadSpeed(0);
        binding.downloadText.setTextColor(0xFFC8C8C8);
    }

    public void setDisconnectedState() {
        binding.speedGroup.setVisibility(GONE);
        binding.usedGroup.setVisibility(VISIBLE);

        binding.usedValueText.setTextColor(0xFF333333);

        // The used size is the float under "g" in UserConfig minus the float under "z" in
        // DefaultConfig, each 0 when absent. setUsedSize then clamps the difference.
        float usedSize = UserConfig.Holder.instance.getFloat("g", 0f) - DefaultConfig.Holder.instance.getFloat("z", 0f);
        setUsedSize(usedSize);
    }

    public void setDisconnectingState() {
        binding.speedGroup.setVisibility(GONE);
        binding.usedGroup.setVisibility(VISIBLE);

        binding.usedValueText.setTextColor(0xFFC8C8C8);

        // While disconnecting, the used value reads 0 Mb in gray.
        setUsedSize(0);
    }

    public void setDownloadSpeed(long delta) {
        String formatted = formatSpeed(delta);
        SpanBuilder spanBuilder = buildSpeedText(formatted);
        binding.downloadText.setText(spanBuilder);
    }

    public void setUploadSpeed(long delta) {
        String formatted = formatSpeed(delta);
        SpanBuilder spanBuilder = buildSpeedText(formatted);
        binding.uploadText.setText(spanBuilder);
    }

    /**
     * Clamps to the range 0 to UserConfig.getRate() and rounds to the nearest whole number, so
     * 12.6 shows as 13 Mb and -3 shows as 0 Mb.
     */
    public void setUsedSize(float usedSize) {
        usedSize = Math.max(0f, usedSize);
        usedSize = Math.min(usedSize, UserConfig.getRate());
        String fmtText = (Math.round(usedSize) + " Mb");
        binding.usedValueText.setText(fmtText);
    }

    /**
     * Splits at spaces. The first token and the space after it get SpSizeSpan(20) and the second
     * token gets SpSizeSpan(16), so in 1.2 Mb/s the number is larger than the unit. Tokens past
     * the second are dropped, and text without a space is styled whole at 20.
     */
    public final SpanBuilder buildSpeedText(String rawText) {
        String[] tokens = rawText.split(" ");

        if (tokens.length >= 2) {
            SpanBuilder spanBuilder = new SpanBuilder();
            spanBuilder.append(tokens[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new SpSizeSpan(20)});
            spanBuilder.append(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new SpSizeSpan(20)});
            spanBuilder.append(tokens[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new SpSizeSpan(16)});
            return spanBuilder;
        } else {
            SpanBuilder spanBuilder = new SpanBuilder();
            spanBuilder.append(tokens[0], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new CharacterStyle[]{new SpSizeSpan(20)});
            return spanBuilder;
        }

    }

}
