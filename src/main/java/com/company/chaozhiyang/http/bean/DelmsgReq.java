/*
 * Signed envelope whose data is a DelMsgPackage.
 */
package com.company.chaozhiyang.http.bean;

public class DelmsgReq extends SignedReq<DelMsgPackage> {
    public DelmsgReq(String action, String version, DelMsgPackage data, String sign) {
        super(action, version, data, sign);
    }
}
