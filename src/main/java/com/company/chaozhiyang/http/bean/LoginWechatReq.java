/*
 * Signed envelope whose data is a WxLoginPackage.
 */
package com.company.chaozhiyang.http.bean;

public class LoginWechatReq extends SignedReq<WxLoginPackage> {
    public LoginWechatReq(String action, String version, WxLoginPackage data, String sign) {
        super(action, version, data, sign);
    }
}
