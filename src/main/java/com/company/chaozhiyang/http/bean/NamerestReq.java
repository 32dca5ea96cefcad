/*
 * Signed envelope whose data is a Namerest nickname.
 */
package com.company.chaozhiyang.http.bean;

public class NamerestReq extends SignedReq<Namerest> {
    public NamerestReq(String action, String version, Namerest data, String sign) {
        super(action, version, data, sign);
    }
}
