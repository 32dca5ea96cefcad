/*
 * Holds access_token and openid. Under Gson's default naming the field names are the JSON keys,
 * hence the underscore.
 */
package com.company.chaozhiyang.http.bean;

public class TencentObject {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
