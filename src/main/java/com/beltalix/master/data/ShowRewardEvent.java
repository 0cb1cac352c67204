/*
 * Immutable carrier of a reward's integer type code plus its traffic and score changes; all three
 * fields are final, set once in the constructor and read back through the getters.
 */
package com.beltalix.master.data;

public class ShowRewardEvent {

    public final int mType;

    public final float mTrafficDiff;

    public final int mScoreDiff;

    public ShowRewardEvent(int type, float trafficDiff, int scoreDiff) {
        this.mType = type;
        this.mTrafficDiff = trafficDiff;
        this.mScoreDiff = scoreDiff;
    }

    public int getScoreDiff() {
        return mScoreDiff;
    }

    public float getTrafficDiff() {
        return mTrafficDiff;
    }

    public int getType() {
        return mType;
    }

}
