/*
 * Payload for AddsubscribeReq: an indexid string and an int flag. It has no getters, so it is only
 * written out.
 */
package com.company.chaozhiyang.http.bean;

public class AddsubscribePackage {
    private String indexid;
    private int flag;

    public AddsubscribePackage(String indexid, int flag) {
        this.indexid = indexid;
        this.flag = flag;
    }
}
