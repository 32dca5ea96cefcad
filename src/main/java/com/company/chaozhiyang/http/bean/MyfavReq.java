/*
 * Signed envelope whose data is a MyfavPackage page request.
 */
package com.company.chaozhiyang.http.bean;

public class MyfavReq extends SignedReq<MyfavPackage> {
    public MyfavReq(String action, String version, MyfavPackage data, String sign) {
        super(action, version, data, sign);
    }
}
