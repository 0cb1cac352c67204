/*
 * Collects the settings for one title bar button: an icon or text, click handlers, an optional
 * child view, and layout parameters for the child (FrameLayout) and its parent (LinearLayout).
 * Callers get a Builder from newBuilder(), chain its setters and call build(), whose private
 * constructor copies every builder field through the public setters. Reassigning a builder field
 * after build() leaves the built object unchanged, though both still point at the same referenced
 * objects, such as a layout params instance. Unset ints default to 0, booleans to false and
 * references to null, and every value stays changeable afterwards through the setters or the
 * public fields.
 */
package com.beltalix.master.data;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.android.gms.internal.firebase_auth.UiUtils;

import app.account.auth.AppState;

public class TitleBarButtonParams {

    /**
     * Each setter stores its value and returns this so calls chain; a later call overwrites an
     * earlier one, including across overloads such as icon(int) followed by icon(Drawable).
     */
    public static final class Builder {

        public View mChild;

        public FrameLayout.LayoutParams mChildLayoutParams;

        public Drawable mIcon;

        public int mId;

        public View.OnClickListener mOnClickListener;

        public View.OnLongClickListener mOnLongClickListener;

        public LinearLayout.LayoutParams mParentLayoutParams;

        public int mParentMargin;

        public int mParentPadding;

        public String mText;

        public int mTextColor;

        public int mTextPadding;

        public int mTextSize;

        public boolean mTintIcon;

        public int mType;

        /**
         * Private, so newBuilder() is the only way to obtain a builder.
         */
        private Builder() {

        }

        /**
         * Can be called more than once; each call returns a new object holding the builder's
         * values at that moment.
         */
        public TitleBarButtonParams build() {
            return new TitleBarButtonParams(this);
        }

        public Builder child(View val) {
            mChild = val;
            return this;
        }

        public Builder childLayoutParams(FrameLayout.LayoutParams val) {
            mChildLayoutParams = val;
            return this;
        }

        /**
         * Square child: sizeInPx serves as both width and height, so 48 gives a 48 by 48 px
         * FrameLayout.LayoutParams.
         */
        public Builder childLayoutParams(int sizeInPx) {
            mChildLayoutParams = new FrameLayout.LayoutParams(sizeInPx, sizeInPx);
            return this;
        }

        public Builder childLayoutParams(int widthInPx, int heightInPx) {
            mChildLayoutParams = new FrameLayout.LayoutParams(widthInPx, heightInPx);
            return this;
        }

        /**
         * Builds fresh params rather than editing earlier ones; start and end margins follow
         * layout direction, so in a right-to-left layout the start margin falls on the right.
         */
        public Builder childLayoutParams(int widthInPx, int heightInPx, int startMargin, int endMargin) {
            mChildLayoutParams = new FrameLayout.LayoutParams(widthInPx, heightInPx);
            mChildLayoutParams.setMarginStart(startMargin);
            mChildLayoutParams.setMarginEnd(endMargin);
            return this;
        }

        // A resource id of 0 leaves the icon unchanged
        public Builder icon(@DrawableRes int val) {
            // The drawable is resolved now, when the builder method runs, not later in build().
            if (val != 0) {
                mIcon = UiUtils.getDrawable(val);
            }

            return this;
        }

        /**
         * Accepts null, which clears an icon set by an earlier call.
         */
        public Builder icon(Drawable val) {
            mIcon = val;
            return this;
        }

        public Builder id(int val) {
            mId = val;
            return this;
        }

        public Builder onClickListener(View.OnClickListener val) {
            mOnClickListener = val;
            return this;
        }

        public Builder onLongClickListener(View.OnLongClickListener val) {
            mOnLongClickListener = val;
            return this;
        }

        public Builder parentLayoutParams(LinearLayout.LayoutParams val) {
            mParentLayoutParams = val;
            return this;
        }

        /**
         * Same square rule as childLayoutParams(int), but producing LinearLayout.LayoutParams for
         * the parent container.
         */
        public Builder parentLayoutParams(int sizeInPx) {
            mParentLayoutParams = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
            return this;
        }

        public Builder parentLayoutParams(int widthInPx, int heightInPx) {
            mParentLayoutParams = new LinearLayout.LayoutParams(widthInPx, heightInPx);
            return this;
        }

        /**
         * Replaces any earlier parent params entirely; start and end margins follow layout
         * direction as in the child variant.
         */
        public Builder parentLayoutParams(int widthInPx, int heightInPx, int startMargin, int endMargin) {
            mParentLayoutParams = new LinearLayout.LayoutParams(widthInPx, heightInPx);
            mParentLayoutParams.setMarginStart(startMargin);
            mParentLayoutParams.setMarginEnd(endMargin);
            return this;
        }

        /**
         * Stored separately from any margins inside parentLayoutParams; this class never combines
         * the two.
         */
        public Builder parentMargin(int val) {
            mParentMargin = val;
            return this;
        }

        public Builder parentPadding(int val) {
            mParentPadding = val;
            return this;
        }

        // A resource id of 0 leaves the text unchanged
        public Builder text(@StringRes int val) {
            // Reads the string through AppState.appContext at call time, so that context must
            // already be set and the text is fixed in the locale active at this moment.
            if (val != 0) {
                mText = AppState.appContext.getString(val);
            }

            return this;
        }

        /**
         * Unlike text(int), null is stored as given and clears earlier text.
         */
        public Builder text(String val) {
            mText = val;
            return this;
        }

        public Builder textColor(int val) {
            mTextColor = val;
            return this;
        }

        public Builder textPadding(int val) {
            mTextPadding = val;
            return this;
        }

        public Builder textSize(int val) {
            mTextSize = val;
            return this;
        }

        /**
         * Only records the flag; no tint is applied in this class.
         */
        public Builder tintIcon(boolean val) {
            mTintIcon = val;
            return this;
        }

        /**
         * The code is stored as given; no value is checked here.
         */
        public Builder type(int val) {
            mType = val;
            return this;
        }

    }


    /**
     * Only entry point for building, since the Builder constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Public fields mirror the builder's, so they can be changed directly without going through
     * the setters.
     */
    public View mChild;

    public FrameLayout.LayoutParams mChildLayoutParams;

    public Drawable mIcon;

    public int mId;

    public View.OnClickListener mOnClickListener;

    public View.OnLongClickListener mOnLongClickListener;

    public LinearLayout.LayoutParams mParentLayoutParams;

    public int mParentMargin;

    public int mParentPadding;

    public String mText;

    public int mTextColor;

    public int mTextPadding;

    public int mTextSize;

    public boolean mTintIcon;

    public int mType;

    public View getChild() {
        return mChild;
    }

    public void setChild(View mChild) {
        this.mChild = mChild;
    }

    public FrameLayout.LayoutParams getChildLayoutParams() {
        return mChildLayoutParams;
    }

    public void setChildLayoutParams(FrameLayout.LayoutParams mChildLayoutParams) {
        this.mChildLayoutParams = mChildLayoutParams;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable mIcon) {
        this.mIcon = mIcon;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return mOnLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener mOnLongClickListener) {
        this.mOnLongClickListener = mOnLongClickListener;
    }

    public LinearLayout.LayoutParams getParentLayoutParams() {
        return mParentLayoutParams;
    }

    public void setParentLayoutParams(LinearLayout.LayoutParams mParentLayoutParams) {
        this.mParentLayoutParams = mParentLayoutParams;
    }

    public int getParentMargin() {
        return mParentMargin;
    }

    public void setParentMargin(int mParentMargin) {
        this.mParentMargin = mParentMargin;
    }

    public int getParentPadding() {
        return mParentPadding;
    }

    public void setParentPadding(int mParentPadding) {
        this.mParentPadding = mParentPadding;
    }

    public String getText() {
        return mText;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }

    public int getTextPadding() {
        return mTextPadding;
    }

    public void setTextPadding(int mTextPadding) {
        this.mTextPadding = mTextPadding;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public void setTextSize(int mTextSize) {
        this.mTextSize = mTextSize;
    }

    public boolean isTintIcon() {
        return mTintIcon;
    }

    public void setTintIcon(boolean mTintIcon) {
        this.mTintIcon = mTintIcon;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    /**
     * Reached only from Builder.build(); the setter order has no effect because each call writes a
     * different field.
     */
    private TitleBarButtonParams(Builder builder) {
        setId(builder.mId);
        setType(builder.mType);
        setText(builder.mText);
        setIcon(builder.mIcon);
        setOnClickListener(builder.mOnClickListener);
        setOnLongClickListener(builder.mOnLongClickListener);
        setChildLayoutParams(builder.mChildLayoutParams);
        setParentLayoutParams(builder.mParentLayoutParams);
        setTintIcon(builder.mTintIcon);
        setTextSize(builder.mTextSize);
        setTextPadding(builder.mTextPadding);
        setChild(builder.mChild);
        setParentPadding(builder.mParentPadding);
        setParentMargin(builder.mParentMargin);
        setTextColor(builder.mTextColor);
    }

}
