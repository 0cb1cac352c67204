/*
 * Row data for a news list: an int type, a title, a subtitle, a raw long time, a preformatted time
 * text and the text for a goto button. The text fields are CharSequence, so styled text such as a
 * Spannable can be stored as well as a String. Instances come from newBuilder()...build(); the
 * private constructor copies every builder field through the public setters, and the object stays
 * mutable afterwards.
 */
package com.beltalix.master.data;

/**
 * 新闻数据
 */
public class NewsAdapterData {
    public int mType;
    public CharSequence mTitle;
    public CharSequence mSubtitle;
    /**
     * mTime and mTimeStr are stored separately; nothing here formats one from the other, so the
     * caller keeps them consistent.
     */
    public long mTime;
    public CharSequence mTimeStr;
    public CharSequence mGotoButtonTxt;

    public static Builder newBuilder() {
        return new Builder();
    }

    public CharSequence getGotoButtonTxt() {
        return mGotoButtonTxt;
    }

    public CharSequence getSubtitle() {
        return mSubtitle;
    }

    public long getTime() {
        return mTime;
    }

    public CharSequence getTimeStr() {
        return mTimeStr;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public void setGotoButtonTxt(CharSequence gotoButtonTxt) {
        mGotoButtonTxt = gotoButtonTxt;
    }

    public void setSubtitle(CharSequence subtitle) {
        mSubtitle = subtitle;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setTimeStr(CharSequence timeStr) {
        mTimeStr = timeStr;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Copies all six builder fields through the setters; any builder field left unset becomes 0 or
     * null here.
     */
    private NewsAdapterData(Builder builder) {
        setType(builder.mType);
        setTitle(builder.mTitle);
        setSubtitle(builder.mSubtitle);
        setTime(builder.mTime);
        setTimeStr(builder.mTimeStr);
        setGotoButtonTxt(builder.mGotoButtonTxt);
    }

    /**
     * Chained setters return the same Builder; build may be called repeatedly, and each call
     * returns a separate NewsAdapterData.
     */
    public static final class Builder {
        public int mType;
        public CharSequence mTitle;
        public CharSequence mSubtitle;
        public long mTime;
        public CharSequence mTimeStr;
        public CharSequence mGotoButtonTxt;

        private Builder() {
        }

        public NewsAdapterData build() {
            return new NewsAdapterData(this);
        }

        public Builder gotoButtonTxt(CharSequence gotoButtonTxt) {
            mGotoButtonTxt = gotoButtonTxt;
            return this;
        }

        public Builder subtitle(CharSequence subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public Builder time(long time) {
            mTime = time;
            return this;
        }

        public Builder timeStr(CharSequence timeStr) {
            mTimeStr = timeStr;
            return this;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder type(int type) {
            mType = type;
            return this;
        }
    }
}
