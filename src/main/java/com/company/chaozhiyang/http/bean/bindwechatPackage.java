/*
 * Payload with only a unionid, carried by BindwechatReq.
 */
package com.company.chaozhiyang.http.bean;

public class bindwechatPackage {
    private String unionid;

    public bindwechatPackage(String unionid) {
        this.unionid = unionid;
    }
}
