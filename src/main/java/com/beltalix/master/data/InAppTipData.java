/*
 * Holds the icon, message and TipType for one in-app tip, built through
 * newBuilder().icon(..).msg(..).type(..).build(). Within the class only the type has a setter, so
 * the icon and message come from the builder unless the public fields are written directly.
 */
package com.beltalix.master.data;

import core.master.common.type.TipType;

/**
 * 应用内部 消息提示 显示数据
 */
public class InAppTipData {
    public int mIcon;
    public String mMsg;
    /**
     * 提示数据类型
     */
    public TipType mType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getIcon() {
        return mIcon;
    }

    public String getMsg() {
        return mMsg;
    }

    public TipType getType() {
        return mType;
    }

    public void setType(TipType type) {
        mType = type;
    }

    /**
     * Copies the icon and message directly and the type through setType; a value left unset on the
     * builder arrives as 0 or null.
     */
    private InAppTipData(Builder builder) {
        mIcon = builder.mIcon;
        mMsg = builder.mMsg;
        setType(builder.mType);
    }

    /**
     * Each build call creates a new InAppTipData from the current values, so one builder can
     * produce several tips.
     */
    public static final class Builder {
        public int mIcon;
        public String mMsg;
        public TipType mType;

        private Builder() {
        }

        public InAppTipData build() {
            return new InAppTipData(this);
        }

        public Builder icon(int icon) {
            mIcon = icon;
            return this;
        }

        public Builder msg(String msg) {
            mMsg = msg;
            return this;
        }

        public Builder type(TipType type) {
            mType = type;
            return this;
        }
    }
}
