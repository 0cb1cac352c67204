/*
 * Plain record of one network test result: URL, time, success flag, error text and index, with
 * getters, setters and a toString for logging. Nothing here checks that the fields agree with each
 * other, for example that mError is null when mSuccess is true.
 */
package com.beltalix.master.data;

import androidx.annotation.NonNull;

public class NetworkTestResultData {
    public String mUrl;
    public long mTime;
    public boolean mSuccess;
    public String mError;
    public int mIndex;

    public String getError() {
        return mError;
    }

    public int getIndex() {
        return mIndex;
    }

    public long getTime() {
        return mTime;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setError(String error) {
        mError = error;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @NonNull
    @Override
    public String toString() {
        // Wraps the url and error in single quotes and prints null fields as the word null, e.g.
        // NetworkTestResultData{url='x', time=12, success=true, error='null', index=0}.
        return "NetworkTestResultData{" +
                "url='" + mUrl + '\'' +
                ", time=" + mTime +
                ", success=" + mSuccess +
                ", error='" + mError + '\'' +
                ", index=" + mIndex +
                '}';
    }
}
