/*
 * Signed envelope whose data is a LoginPackage.
 */
package com.company.chaozhiyang.http.bean;

public class LoginPwdReq extends SignedReq<LoginPackage> {
    public LoginPwdReq(String action, String version, LoginPackage data, String sign) {
        super(action, version, data, sign);
    }
}
