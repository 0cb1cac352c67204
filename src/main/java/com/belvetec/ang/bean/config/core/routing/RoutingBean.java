/*
 * Carries the routing section's domain strategy and rules; the rules stay untyped, so each passes
 * through Gson as generic maps and lists.
 */
package com.belvetec.ang.bean.config.core.routing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The core's routing section, read from the config template and written back as is.
 */
public class RoutingBean {
    @SerializedName("domainStrategy")
    public String mDomainStrategy;
    @SerializedName("rules")
    public List<Object> mRules;
}
