/*
 * Pairs one server address and port with a list of UsersBean entries, nesting as vnext[].users[]
 * inside the outbound settings JSON.
 */
package com.belvetec.ang.bean.config.core.outbound.out_settings.vnext;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VnextBean {

    @SerializedName("address")
    public String mAddress;
    @SerializedName("port")
    public int mPort;
    /**
     * setUsers stores the given list by reference, so changes to it after the call show up here; a
     * missing users key leaves the field null rather than empty.
     */
    @SerializedName("users")
    public List<UsersBean> mUsers;

    public String getAddress() {
        return this.mAddress;
    }

    public int getPort() {
        return this.mPort;
    }

    public List<UsersBean> getUsers() {
        return this.mUsers;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setPort(int port) {
        this.mPort = port;
    }

    public void setUsers(List<UsersBean> users) {
        this.mUsers = users;
    }
}
