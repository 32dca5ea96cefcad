/*
 * Signed envelope whose data is a GuessPackage holding the limit.
 */
package com.company.chaozhiyang.http.bean;

public class GuessReq extends SignedReq<GuessPackage> {
    public GuessReq(String action, String version, GuessPackage data, String sign) {
        super(action, version, data, sign);
    }
}
