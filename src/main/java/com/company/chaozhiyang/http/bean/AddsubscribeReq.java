/*
 * Signed envelope whose data is an AddsubscribePackage. The caller computes the sign and passes it
 * in.
 */
package com.company.chaozhiyang.http.bean;

public class AddsubscribeReq extends SignedReq<AddsubscribePackage> {
    public AddsubscribeReq(String action, String version, AddsubscribePackage data, String sign) {
        super(action, version, data, sign);
    }
}
