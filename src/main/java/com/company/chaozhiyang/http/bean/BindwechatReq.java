/*
 * Signed envelope carrying a bindwechatPackage, whose only field is the unionid.
 */
package com.company.chaozhiyang.http.bean;

public class BindwechatReq extends SignedReq<bindwechatPackage> {
    public BindwechatReq(String action, String version, bindwechatPackage data, String sign) {
        super(action, version, data, sign);
    }
}
