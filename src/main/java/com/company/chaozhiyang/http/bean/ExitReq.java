/*
 * Signed envelope whose data is an ExitPackage holding the userid.
 */
package com.company.chaozhiyang.http.bean;

public class ExitReq extends SignedReq<ExitPackage> {
    public ExitReq(String action, String version, ExitPackage data, String sign) {
        super(action, version, data, sign);
    }
}
