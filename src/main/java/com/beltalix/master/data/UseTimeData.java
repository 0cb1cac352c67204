/*
 * Records a usage span as a long start time and a long duration, created through a fluent builder
 * and read or written by Gson under the keys start_time and duration.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UseTimeData {

    public static final class Builder {

        public long mDuration;

        public long mStartTime;

        /**
         * Private, so builders come only from newBuilder(); a value never set stays 0.
         */
        private Builder() {

        }

        public UseTimeData build() {
            return new UseTimeData(this);
        }

        public Builder duration(long val) {
            mDuration = val;
            return this;
        }

        public Builder startTime(long val) {
            mStartTime = val;
            return this;
        }

    }


    public static Builder newBuilder() {
        return new Builder();
    }

    @Expose
    @SerializedName("duration")
    public long mDuration;

    @Expose
    @SerializedName("start_time")
    public long mStartTime;

    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long durationInMs) {
        this.mDuration = durationInMs;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTimeInMs) {
        this.mStartTime = startTimeInMs;
    }

    /**
     * Copies both builder values through the setters; later changes to the builder do not affect
     * this object.
     */
    private UseTimeData(Builder builder) {
        setStartTime(builder.mStartTime);
        setDuration(builder.mDuration);
    }

}
