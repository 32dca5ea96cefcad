/*
 * Signed envelope that reuses bindQQPackage, so it sends just an openid.
 */
package com.company.chaozhiyang.http.bean;

public class LoginQqReq extends SignedReq<bindQQPackage> {
    public LoginQqReq(String action, String version, bindQQPackage data, String sign) {
        super(action, version, data, sign);
    }
}
