/*
 * Signed envelope carrying a bindQQPackage, which holds the openid.
 */
package com.company.chaozhiyang.http.bean;

public class BindQQReq extends SignedReq<bindQQPackage> {
    public BindQQReq(String action, String version, bindQQPackage data, String sign) {
        super(action, version, data, sign);
    }
}
