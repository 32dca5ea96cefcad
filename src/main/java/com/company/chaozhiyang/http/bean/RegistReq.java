/*
 * Signed envelope that reuses ForgetPackage for phone, password and code.
 */
package com.company.chaozhiyang.http.bean;

public class RegistReq extends SignedReq<ForgetPackage> {
    public RegistReq(String action, String version, ForgetPackage data, String sign) {
        super(action, version, data, sign);
    }
}
