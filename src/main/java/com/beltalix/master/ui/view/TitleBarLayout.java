/*
 * Builds a title bar from an inflated data-binding layout holding a back button, a title text and
 * a container for action buttons added at run time. initLayout, called from every constructor,
 * inflates the layout and reads styled attributes for the title text, size, colour, gravity and
 * padding and for the back icon and its tint. titleColor, buttonTint and tintIcons stay in fields
 * because addButton reuses them for later buttons, and nextButtonIndex hands ids from buttonIds to
 * buttons given none. When statusBarPadding is set, onLayout pushes every child down by the status
 * bar height.
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.ruffian.library.widget.RFrameLayout;
import com.beltalix.master.data.TitleBarButtonParams;
import com.beltalix.master.databinding.TitleBarLayoutBinding;

import com.ruffian.library.widget.helper.RBaseHelper;
import app.account.auth.AppUtils;
import app.account.auth.AppState;

public class TitleBarLayout extends FrameLayout {
    /**
     * Handed out in order to buttons added without their own id; with ten entries and
     * nextButtonIndex never reset, at most ten such buttons can be added to one bar.
     */
    public static final int[] buttonIds = {R.id.right_0_button, R.id.right_1_button, R.id.right_2_button, R.id.right_3_button, R.id.right_4_button, R.id.right_5_button, R.id.right_6_button, R.id.right_7_button, R.id.right_8_button, R.id.right_9_button};

    public TitleBarLayoutBinding binding;
    /**
     * Read from attribute index 5 and checked again on every layout pass.
     */
    public boolean statusBarPadding;
    /**
     * Used for the title text and also as the tint for the back icon and for icon buttons.
     */
    public int titleColor;
    /**
     * Next free slot in buttonIds; starts at 0 and grows by one for each button that gets an
     * automatic id.
     */
    public int nextButtonIndex;
    /**
     * Ripple colour for the back button and for every added button; icons are not tinted with it.
     */
    public int buttonTint;
    /**
     * When true every icon button is tinted with titleColor; when false only buttons whose params
     * ask for it are.
     */
    public boolean tintIcons;

    public TitleBarLayout(@NonNull Context context) {
        super(context);
        initLayout(context, null, 0, 0);
    }

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs, 0, 0);
    }

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        if (isInEditMode()) {
            // onLayout reads AppState.appContext for the status bar height, and in the layout
            // editor no app setup runs to set it.
            AppState.appContext = context;
        }

        // attachToRoot is true, so the inflated content becomes a child of this layout and is what
        // onLayout later offsets.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_bar_layout, this, true);
        // The indices below are positions within R.styleable.TitleBarLayout and must follow its
        // order. Every value is read before recycle.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout, defStyleAttr, defStyleRes);
        statusBarPadding = array.getBoolean(5, false);
        String title = array.getString(7);
        // The size is applied in raw pixels, so the 16sp default is converted to pixels first and
        // both paths use the same unit.
        binding.titleBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(12, AppUtils.spToPx(16.0F)));
        titleColor = array.getColor(8, Color.BLACK);
        // The raw int goes straight to setVisibility, so the attribute must hold one of the
        // VISIBLE, INVISIBLE or GONE values.
        int backButtonVisibility = array.getInt(1, VISIBLE);
        Drawable backIcon = array.getDrawable(2);
        buttonTint = array.getColor(6, Color.GRAY);
        boolean tintBackIcon = array.getBoolean(3, true);
        tintIcons = array.getBoolean(4, true);
        int titleGravity = array.getInt(9, Gravity.CENTER);
        int titlePaddingLeft = array.getDimensionPixelSize(11, AppUtils.dpToPx(20.0F));
        int titlePaddingRight = array.getDimensionPixelSize(10, AppUtils.dpToPx(20.0F));
        array.recycle();

        // An empty or absent title leaves the title view at the visibility set in
        // title_bar_layout.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBarText.setText(title);
            binding.titleBarText.setVisibility(VISIBLE);
        }
        binding.titleBarText.setTextColor(titleColor);
        binding.titleBarText.setGravity(titleGravity);
        binding.titleBarText.setPadding(titlePaddingLeft, 0, titlePaddingRight, 0);
        binding.backButton.setVisibility(backButtonVisibility);
        binding.backButton.getHelper().setRippleColor(buttonTint);
        if (backIcon != null) {
            binding.backImageView.setImageDrawable(backIcon);
        } else {
            binding.backImageView.setImageResource(R.drawable.ic_back);
        }
        // The tint uses titleColor rather than buttonTint, so the back arrow matches the title.
        if (tintBackIcon) {
            AppCompatImageView icon = binding.backImageView;
            Drawable drawable = icon.getDrawable();
            Drawable tinted;
            if (drawable == null) {
                tinted = null;
            } else {
                // DrawableCompat.wrap yields a drawable whose tint can be set through
                // DrawableCompat; a null drawable skips tinting and is set back as null.
                tinted = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(tinted, titleColor);
            }
            icon.setImageDrawable(tinted);
        }
    }

    public RFrameLayout getBackButton() {
        return binding.backButton;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // push the content below the status bar when the bar is drawn behind it
        if (statusBarPadding) {
            int statusBarHeight = AppUtils.getStatusBarHeight(AppState.appContext);
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                // The cast needs MarginLayoutParams on every child, which FrameLayout children
                // get. Every pass writes the same topMargin statusBarHeight.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                params.topMargin = statusBarHeight;
                child.setLayoutParams(params);
            }
        }
    }

    public void setBackButtonClick(OnClickListener listener) {
        binding.backButton.setOnClickListener(listener);
    }

    public void setBackButtonLongClick(OnLongClickListener listener) {
        binding.backButton.setOnLongClickListener(listener);
    }

    /**
     * Makes the title visible even for null or empty text.
     */
    public void setTitle(CharSequence title) {
        binding.titleBarText.setText(title);
        binding.titleBarText.setVisibility(VISIBLE);
    }

    public void setTitle(@StringRes int resId) {
        // A resource id of 0 is ignored and leaves both the text and the visibility unchanged.
        if (resId == 0) return;
        binding.titleBarText.setText(resId);
        binding.titleBarText.setVisibility(VISIBLE);
    }

    public void setTitleGravity(int titleGravity) {
        binding.titleBarText.setGravity(titleGravity);
    }

    public FrameLayout addIconButton(@DrawableRes int icon, OnClickListener listener) {
        // Resolves the drawable through UiUtils.getDrawable and otherwise behaves as
        // addDrawableButton.
        return addDrawableButton(UiUtils.getDrawable(icon), listener);
    }

    public FrameLayout addDrawableButton(Drawable drawable, OnClickListener listener) {
        int iconSize = getContext().getResources().getDimensionPixelOffset(R.dimen.title_bar_image_size);
        // Square icon of title_bar_image_size, centred inside a button whose size comes from
        // title_bar_button_size.
        FrameLayout.LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.gravity = Gravity.CENTER;
        // Type 0 selects the image branch in addButton.
        return addButton(TitleBarButtonParams.newBuilder()
                .type(0)
                .icon(drawable)
                .onClickListener(listener)
                .childLayoutParams(iconParams)
                .parentLayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.title_bar_button_size))
                .build());
    }

    /**
     * Builds a child view from buttonParams, wraps it in an inflated RFrameLayout with ripple,
     * corner radius, listeners, padding and an id, then appends the wrapper to titleBarContainer
     * and returns it. Type 0 makes an image, type 2 takes the caller's view as it is, and any
     * other type makes a centred text label.
     */
    public FrameLayout addButton(TitleBarButtonParams buttonParams) {
        View child;
        switch (buttonParams.getType()) {
            case 0: {
                Drawable drawable = buttonParams.getIcon();
                AppCompatImageView imageView = new AppCompatImageView(getContext());
                // Either the bar-wide flag or the button's own flag turns on tinting; a null icon
                // stays untinted and is set as null.
                if (tintIcons || buttonParams.isTintIcon()) {
                    if (drawable != null) {
                        drawable = DrawableCompat.wrap(drawable);
                        DrawableCompat.setTint(drawable, titleColor);
                    }
                }
                imageView.setImageDrawable(drawable);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                child = imageView;
                break;
            }
            case 2: {
                child = buttonParams.getChild();
                break;
            }
            default: {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(buttonParams.getTextPadding(), 0, buttonParams.getTextPadding(), 0);
                textView.setText(buttonParams.getText());
                textView.setTextSize(buttonParams.getTextSize());
                textView.setTextColor(buttonParams.getTextColor());
                child = textView;
                break;
            }
        }
        ViewGroup.LayoutParams layoutParams;
        if (buttonParams.getChildLayoutParams() != null) {
            layoutParams = buttonParams.getChildLayoutParams();
        } else {
            // Without caller params the child wraps its width, fills the button's height and is
            // centred.
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        }
        child.setLayoutParams(layoutParams);

        // attachToRoot is false so the wrapper can be fully configured before it is added to the
        // container at the end.
        RFrameLayout parent = (RFrameLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.title_bar_button, binding.titleBarContainer, false);

        RBaseHelper helper = parent.getHelper();
        helper.setRippleColor(buttonTint);
        helper.setCornerRadius(getContext().getResources().getDimension(R.dimen.title_bar_button_radius));

        parent.setOnClickListener(buttonParams.getOnClickListener());
        parent.setOnLongClickListener(buttonParams.getOnLongClickListener());
        parent.setPadding(buttonParams.getParentPadding(), 0, buttonParams.getParentPadding(), 0);
        // An id of 0 means none was given, so the next entry of buttonIds is used; a caller's id
        // leaves nextButtonIndex untouched.
        if (buttonParams.getId() == 0) {
            parent.setId(buttonIds[(nextButtonIndex++)]);
        } else {
            parent.setId(buttonParams.getId());
        }
        parent.addView(child);

        if (buttonParams.getParentLayoutParams() != null) {
            layoutParams = buttonParams.getParentLayoutParams();
        } else {
            // Default wrapper params put the same parentMargin at start and end; a margin of 8
            // gives 8 on each side.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) layoutParams).setMarginStart(buttonParams.getParentMargin());
            ((LinearLayout.LayoutParams) layoutParams).setMarginEnd(buttonParams.getParentMargin());
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        }
        parent.setLayoutParams(layoutParams);

        // Buttons appear in the container in the order they are added.
        binding.titleBarContainer.addView(parent);
        return parent;
    }

}
