/*
 * Payload that pairs an indexid with an int type, used as DelmsgReq's data.
 */
package com.company.chaozhiyang.http.bean;

public class DelMsgPackage {
    private String indexid;
    private int type;

    public DelMsgPackage(String indexid, int type) {
        this.indexid = indexid;
        this.type = type;
    }
}
