/*
 * Signed envelope whose data is a LoginReqPackage holding only the phone.
 */
package com.company.chaozhiyang.http.bean;

public class VerifyReq extends SignedReq<LoginReqPackage> {
    public VerifyReq(String action, String version, LoginReqPackage data, String sign) {
        super(action, version, data, sign);
    }
}
