/*
 * Immutable view data for one tile, built through newBuilder because the constructor is private.
 * build copies all six values at once. Fields that are never set stay null, and type stays 0,
 * which is none of the documented tile kinds.
 */
package com.beltalix.master.data;

/**
 * One tile of the traffic package list; type 1 is a full-width row, 10 and 11 the left and right
 * small tiles.
 */
public class BuyTrafficPkgAdapterData {

    public final int type;
    public final String title;
    public final String subtitle;
    public final String subscript;
    /**
     * A CharSequence, so a price can carry styled spans, unlike the plain strings beside it.
     */
    public final CharSequence price;
    public final String icon;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BuyTrafficPkgAdapterData(Builder builder) {
        type = builder.type;
        title = builder.title;
        subtitle = builder.subtitle;
        subscript = builder.subscript;
        price = builder.price;
        icon = builder.icon;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubscript() {
        return subscript;
    }

    public CharSequence getPrice() {
        return price;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Each setter returns the builder for chaining. For example,
     * newBuilder().type(10).title(t).build() makes a left small tile whose other texts are all
     * null.
     */
    public static final class Builder {
        public int type;
        public String title;
        public String subtitle;
        public String subscript;
        public CharSequence price;
        public String icon;

        private Builder() {
        }

        /**
         * Returns a fresh object on every call, so changing the builder afterwards leaves tiles
         * already built as they were.
         */
        public BuyTrafficPkgAdapterData build() {
            return new BuyTrafficPkgAdapterData(this);
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder subscript(String subscript) {
            this.subscript = subscript;
            return this;
        }

        public Builder price(CharSequence price) {
            this.price = price;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }
    }
}
