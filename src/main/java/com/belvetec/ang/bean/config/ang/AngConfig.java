/*
 * Gson-mapped configuration holding an index, a list of VmessBean entries and a list of
 * SubItemBean entries. The SerializedName keys fix the JSON names independently of the field
 * names.
 */
package com.belvetec.ang.bean.config.ang;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AngConfig {

    @SerializedName("index")
    public int mIndex;
    @SerializedName("vmess")
    public ArrayList<VmessBean> mVmess;
    @SerializedName("subItem")
    public ArrayList<SubItemBean> mSubItem;

    public AngConfig(int index, ArrayList<VmessBean> vmess, ArrayList<SubItemBean> subItem) {
        mIndex = index;
        mVmess = vmess;
        mSubItem = subItem;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Returns the list itself rather than a copy, so changes made by callers affect this config.
     */
    public ArrayList<SubItemBean> getSubItem() {
        return mSubItem;
    }

    public ArrayList<VmessBean> getVmess() {
        return mVmess;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setSubItem(ArrayList<SubItemBean> subItem) {
        mSubItem = subItem;
    }

    public void setVmess(ArrayList<VmessBean> vmess) {
        mVmess = vmess;
    }
}
