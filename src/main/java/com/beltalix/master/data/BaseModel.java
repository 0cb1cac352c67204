/*
 * Gson fills code, msg and data from the reply. A missing code reads as 0, which is the success
 * value.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every backend reply: code 0 is success.
 */
public class BaseModel<T> {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("msg")
    public String msg;

    /**
     * Gson fills T only when given the full parameterized type; given the raw class, data becomes
     * a generic map.
     */
    @Expose
    @SerializedName("data")
    public T data;
}
