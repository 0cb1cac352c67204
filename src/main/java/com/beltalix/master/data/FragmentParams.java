/*
 * Carries the settings for one fragment switch: the target container, the back stack flag, the
 * FragmentManager, the requesting fragment and its request code, a tag, six animation ids, and the
 * hide-on-add and pressTopLifecycle flags. Callers get a Builder from newBuilder, chain its
 * setters, then either call build or call show, which builds and passes the result to the current
 * fragment's startFragment. As a Parcelable, only the ints, booleans and the tag are written, so a
 * copy rebuilt from a Parcel has a null FragmentManager and a null request fragment. The order
 * used in writeToParcel must match the order in the Parcel constructor.
 */
package com.beltalix.master.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.ui.fragment.BaseFragment;

/**
 * Fragment跳转参数
 */
public class FragmentParams implements Parcelable {

    /**
     * 父容器ID
     */
    public int mContainerId;
    /**
     * 是否把此次事物加入 BackStack 栈中
     */
    public boolean mAddToBackStack;
    /**
     * Fragment 管理器
     */
    public FragmentManager mFragmentManager;
    /**
     * Fragment 请求
     */
    public Fragment mRequestFragment;
    /**
     * 请求码
     */
    public int mRequestCode;
    /**
     * 自定义标记
     */
    public String mTag;
    /**
     * 入场动画
     */
    public int mCustomEnterAnimId;
    /**
     * 出场动画
     */
    public int mCustomExitAnimId;
    /**
     * 返回入场动画
     */
    public int mCustomPopEnterAnimId;
    /**
     * 返回出场动画
     */
    public int mCustomPopExitAnimId;
    /**
     * 入场动画
     */
    public int mEnterAnimId;
    /**
     * 出场动画
     */
    public int mExitAnimId;
    /**
     * Fragment添加型 隐藏之前的Fragment
     */
    public boolean mHideOnAdded;
    /**
     * The Builder defaults this to true, so it stays true unless pressTopLifecycle(false) is
     * called.
     */
    public boolean mPressTopLifecycle;

    /**
     * The returned Builder starts with addToBackStack true, container R.id.fragment_container and
     * pressTopLifecycle true; every other field is 0 or null until set.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public int getContainerId() {
        return mContainerId;
    }

    public int getCustomEnterAnimId() {
        return mCustomEnterAnimId;
    }

    public int getCustomExitAnimId() {
        return mCustomExitAnimId;
    }

    public int getCustomPopEnterAnimId() {
        return mCustomPopEnterAnimId;
    }

    public int getCustomPopExitAnimId() {
        return mCustomPopExitAnimId;
    }

    public int getEnterAnimId() {
        return mEnterAnimId;
    }

    public int getExitAnimId() {
        return mExitAnimId;
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public Fragment getRequestFragment() {
        return mRequestFragment;
    }

    public String getTag() {
        return mTag;
    }

    public boolean isAddToBackStack() {
        return mAddToBackStack;
    }

    public boolean isHideOnAdded() {
        return mHideOnAdded;
    }

    public boolean isPressTopLifecycle() {
        return mPressTopLifecycle;
    }

    public void setAddToBackStack(boolean addToBackStack) {
        mAddToBackStack = addToBackStack;
    }

    public void setContainerId(int containerId) {
        mContainerId = containerId;
    }

    public void setCustomEnterAnimId(int customEnterAnimId) {
        mCustomEnterAnimId = customEnterAnimId;
    }

    public void setCustomExitAnimId(int customExitAnimId) {
        mCustomExitAnimId = customExitAnimId;
    }

    public void setCustomPopEnterAnimId(int customPopEnterAnimId) {
        mCustomPopEnterAnimId = customPopEnterAnimId;
    }

    public void setCustomPopExitAnimId(int customPopExitAnimId) {
        mCustomPopExitAnimId = customPopExitAnimId;
    }

    public void setEnterAnimId(int enterAnimId) {
        mEnterAnimId = enterAnimId;
    }

    public void setExitAnimId(int exitAnimId) {
        mExitAnimId = exitAnimId;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void setHideOnAdded(boolean hideOnAdded) {
        mHideOnAdded = hideOnAdded;
    }

    public void setPressTopLifecycle(boolean pressTopLifecycle) {
        mPressTopLifecycle = pressTopLifecycle;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public void setRequestFragment(Fragment requestFragment) {
        mRequestFragment = requestFragment;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order (container, back stack, request code, tag, the six
        // animation ids, hide-on-add, pressTopLifecycle) that the Parcel constructor reads back
        // one for one; adding, removing or reordering a write without the matching read shifts
        // every later value. mFragmentManager and mRequestFragment are not written.
        dest.writeInt(this.mContainerId);
        // Booleans go out as a byte of 1 or 0; on reading, any nonzero byte becomes true.
        dest.writeByte(this.mAddToBackStack ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mRequestCode);
        dest.writeString(this.mTag);
        dest.writeInt(this.mCustomEnterAnimId);
        dest.writeInt(this.mCustomExitAnimId);
        dest.writeInt(this.mCustomPopEnterAnimId);
        dest.writeInt(this.mCustomPopExitAnimId);
        dest.writeInt(this.mEnterAnimId);
        dest.writeInt(this.mExitAnimId);
        dest.writeByte(this.mHideOnAdded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mPressTopLifecycle ? (byte) 1 : (byte) 0);
    }

    /**
     * Copies each builder field through the setters; the builder's mCurrentFragment is used only
     * by show and is not kept here.
     */
    private FragmentParams(Builder builder) {
        setContainerId(builder.mContainerId);
        setAddToBackStack(builder.mAddToBackStack);
        setFragmentManager(builder.mFragmentManager);
        setRequestFragment(builder.mRequestFragment);
        setRequestCode(builder.mRequestCode);
        setTag(builder.mTag);
        setCustomEnterAnimId(builder.mCustomEnterAnimId);
        setCustomExitAnimId(builder.mCustomExitAnimId);
        setCustomPopEnterAnimId(builder.mCustomPopEnterAnimId);
        setCustomPopExitAnimId(builder.mCustomPopExitAnimId);
        setEnterAnimId(builder.mEnterAnimId);
        setExitAnimId(builder.mExitAnimId);
        setHideOnAdded(builder.mHideOnAdded);
        setPressTopLifecycle(builder.mPressTopLifecycle);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so for example the fourth value is the tag;
     * mFragmentManager and mRequestFragment keep their null defaults.
     */
    public FragmentParams(Parcel in) {
        this.mContainerId = in.readInt();
        this.mAddToBackStack = in.readByte() != 0;
        this.mRequestCode = in.readInt();
        this.mTag = in.readString();
        this.mCustomEnterAnimId = in.readInt();
        this.mCustomExitAnimId = in.readInt();
        this.mCustomPopEnterAnimId = in.readInt();
        this.mCustomPopExitAnimId = in.readInt();
        this.mEnterAnimId = in.readInt();
        this.mExitAnimId = in.readInt();
        this.mHideOnAdded = in.readByte() != 0;
        this.mPressTopLifecycle = in.readByte() != 0;
    }

    /**
     * Parcel uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays of the given size.
     */
    public static final Parcelable.Creator<FragmentParams> CREATOR = new Parcelable.Creator<FragmentParams>() {
        @Override
        public FragmentParams createFromParcel(Parcel source) {
            return new FragmentParams(source);
        }

        @Override
        public FragmentParams[] newArray(int size) {
            return new FragmentParams[size];
        }
    };

    /**
     * Mutable holder whose chained setters each return the same Builder, so one call chain sets
     * every option before build or show.
     */
    public static final class Builder {
        public FragmentManager mFragmentManager;
        public BaseFragment<?> mCurrentFragment;
        public boolean mAddToBackStack = true;
        public int mContainerId = R.id.fragment_container;
        public Fragment mRequestFragment;
        public int mRequestCode;
        public String mTag;
        public int mCustomEnterAnimId;
        public int mCustomExitAnimId;
        public int mCustomPopEnterAnimId;
        public int mCustomPopExitAnimId;
        public int mEnterAnimId;
        public int mExitAnimId;
        public boolean mHideOnAdded;
        public boolean mPressTopLifecycle = true;

        private Builder() {
        }

        /**
         * Each call makes a new FragmentParams from the builder's current values, so later changes
         * to the builder do not reach a result that was already built.
         */
        public FragmentParams build() {
            return new FragmentParams(this);
        }

        /**
         * Only a FragmentActivity context sets the manager; any other context, including null,
         * leaves mFragmentManager as it was.
         */
        public Builder fragmentManager(Context context) {
            if (context instanceof FragmentActivity) {
                fragmentManager((FragmentActivity) context);
            }

            return this;
        }

        public Builder fragmentManager(FragmentActivity activity) {
            // When UiUtils.isUnavailable(activity) returns true, the builder comes back unchanged and
            // getSupportFragmentManager is not called.
            if (UiUtils.isUnavailable(activity)) {
                return this;
            }

            // Hands the activity's support FragmentManager to the FragmentManager overload, which
            // stores it.
            return fragmentManager(activity.getSupportFragmentManager());
        }

        public Builder fragmentManager(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
            return this;
        }

        /**
         * Must be set before show, because show calls startFragment on this field without a null
         * check.
         */
        public Builder currentFragment(BaseFragment<?> currentFragment) {
            mCurrentFragment = currentFragment;
            return this;
        }

        public Builder addToBackStack(boolean addToBackStack) {
            mAddToBackStack = addToBackStack;
            return this;
        }

        public Builder customEnterAnimId(int customEnterAnimId) {
            mCustomEnterAnimId = customEnterAnimId;
            return this;
        }

        public Builder customExitAnimId(int customExitAnimId) {
            mCustomExitAnimId = customExitAnimId;
            return this;
        }

        public Builder customPopEnterAnimId(int customPopEnterAnimId) {
            mCustomPopEnterAnimId = customPopEnterAnimId;
            return this;
        }

        public Builder customPopExitAnimId(int customPopExitAnimId) {
            mCustomPopExitAnimId = customPopExitAnimId;
            return this;
        }

        public Builder enterAnimId(int enterAnimId) {
            mEnterAnimId = enterAnimId;
            return this;
        }

        public Builder exitAnimId(int exitAnimId) {
            mExitAnimId = exitAnimId;
            return this;
        }

        public Builder hideOnAdded(boolean hideOnAdded) {
            mHideOnAdded = hideOnAdded;
            return this;
        }

        public Builder requestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public Builder requestFragment(Fragment requestFragment) {
            mRequestFragment = requestFragment;
            return this;
        }

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        /**
         * The three layout shortcuts below all route through this method, so whichever container
         * call comes last wins; with no call, the default R.id.fragment_container stays.
         */
        public Builder containerId(@IdRes int containerId) {
            mContainerId = containerId;
            return this;
        }

        /**
         * Sets the same container as the Builder default, so it matters only to undo an earlier
         * top or bottom choice.
         */
        public Builder centerLayoutResId() {
            return containerId(R.id.fragment_container);
        }

        public Builder topLayoutResId() {
            return containerId(R.id.top_fragment_container);
        }

        public Builder bottomLayoutResId() {
            return containerId(R.id.bottom_fragment_container);
        }

        public Builder pressTopLifecycle(boolean pressTopLifecycle) {
            mPressTopLifecycle = pressTopLifecycle;
            return this;
        }

        /**
         * Builds a fresh FragmentParams and hands it to mCurrentFragment, which throws a
         * NullPointerException if currentFragment was never set.
         */
        public void show() {
            mCurrentFragment.startFragment(build());
        }
    }

}
