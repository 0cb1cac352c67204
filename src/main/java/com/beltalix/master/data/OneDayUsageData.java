/*
 * Collects one day's usage: how many sessions were started, the start minute of each session, and
 * the summed duration. addData updates all three together, while the setters replace single values
 * without touching the others.
 */
package com.beltalix.master.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class OneDayUsageData {
    public int mCounts;
    public List<Integer> mStartTimeList = new ArrayList<>();
    public long mTotalDuration;

    public OneDayUsageData() {
    }

    /**
     * 添加一条开启的时间数据
     *
     * @param minute   开始时间
     * @param duration 持续的时长
     */
    public void addData(int minute, long duration) {
        // Each call adds one session. For example, addData(480, 1200) followed by addData(600,
        // 300) gives counts 2, start list [480, 600] and total duration 1500.
        mCounts++;
        mStartTimeList.add(minute);
        mTotalDuration += duration;
    }

    public int getCounts() {
        return mCounts;
    }

    public List<Integer> getStartTimeList() {
        return mStartTimeList;
    }

    public long getTotalDuration() {
        return mTotalDuration;
    }

    /**
     * Replaces the list without changing mCounts, so afterwards the count and the list size can
     * differ; a later addData appends to the new list.
     */
    public void setStartTimeList(List<Integer> startTimeList) {
        mStartTimeList = startTimeList;
    }

    public void setTotalDuration(long totalDuration) {
        mTotalDuration = totalDuration;
    }

    @NonNull
    @Override
    public String toString() {
        return "OneDayUsageData{" +
                "counts=" + mCounts +
                ", startTimeList=" + mStartTimeList +
                ", totalDuration=" + mTotalDuration +
                '}';
    }
}
