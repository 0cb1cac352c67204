/*
 * Gson maps the JSON key custom_token to and from customToken.
 */
package com.beltalix.master.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomTokenModel {

    @Expose
    @SerializedName("custom_token")
    public String customToken;
}
