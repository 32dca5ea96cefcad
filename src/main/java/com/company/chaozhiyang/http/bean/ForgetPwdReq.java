/*
 * Signed envelope whose data is a ForgetPackage.
 */
package com.company.chaozhiyang.http.bean;

public class ForgetPwdReq extends SignedReq<ForgetPackage> {
    public ForgetPwdReq(String action, String version, ForgetPackage data, String sign) {
        super(action, version, data, sign);
    }
}
