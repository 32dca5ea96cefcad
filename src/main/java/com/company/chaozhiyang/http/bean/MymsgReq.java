/*
 * Signed envelope that reuses MyfavPackage for page and limit.
 */
package com.company.chaozhiyang.http.bean;

public class MymsgReq extends SignedReq<MyfavPackage> {
    public MymsgReq(String action, String version, MyfavPackage data, String sign) {
        super(action, version, data, sign);
    }
}
