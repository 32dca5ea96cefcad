/*
 * Signed envelope whose data is a MysubscribePackage.
 */
package com.company.chaozhiyang.http.bean;

public class MysubscribeReq extends SignedReq<MysubscribePackage> {
    public MysubscribeReq(String action, String version, MysubscribePackage data, String sign) {
        super(action, version, data, sign);
    }
}
