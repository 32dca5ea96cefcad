/*
 * Holds the type and url strings read from a push message's JSON.
 */
package com.company.chaozhiyang.http.bean;

public class JPushMsgEventRes {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
