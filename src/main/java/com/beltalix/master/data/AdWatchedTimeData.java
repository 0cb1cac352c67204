/*
 * Built only through newBuilder, because the constructor is private. build copies the builder's
 * three values into final fields, so later builder calls do not change an object already built.
 */
package com.beltalix.master.data;

/**
 * Reward ads watched today against the daily limit.
 */
public class AdWatchedTimeData {

    public final int limitNum;
    public final int watchedNum;
    public final long lastWatchedTime;

    public static Builder newBuilder() {
        return new Builder();
    }

    private AdWatchedTimeData(Builder builder) {
        limitNum = builder.limitNum;
        watchedNum = builder.watchedNum;
        lastWatchedTime = builder.lastWatchedTime;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getWatchedNum() {
        return watchedNum;
    }

    public long getLastWatchedTime() {
        return lastWatchedTime;
    }

    /**
     * Setters return the builder for chaining, and a value never set stays 0. For example,
     * newBuilder().limitNum(3).build() has watchedNum 0 and lastWatchedTime 0.
     */
    public static final class Builder {
        public int limitNum;
        public int watchedNum;
        public long lastWatchedTime;

        private Builder() {
        }

        /**
         * Each call makes a new object, so one builder can produce several snapshots.
         */
        public AdWatchedTimeData build() {
            return new AdWatchedTimeData(this);
        }

        public Builder limitNum(int limitNum) {
            this.limitNum = limitNum;
            return this;
        }

        public Builder watchedNum(int watchedNum) {
            this.watchedNum = watchedNum;
            return this;
        }

        public Builder lastWatchedTime(long lastWatchedTime) {
            this.lastWatchedTime = lastWatchedTime;
            return this;
        }
    }
}
