/*
 * Payload with only an openid, shared by BindQQReq and LoginQqReq.
 */
package com.company.chaozhiyang.http.bean;

public class bindQQPackage {
    private String openid;

    public bindQQPackage(String openid) {
        this.openid = openid;
    }
}
