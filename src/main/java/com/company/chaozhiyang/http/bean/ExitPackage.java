/*
 * Payload holding only the userid, carried by ExitReq.
 */
package com.company.chaozhiyang.http.bean;

public class ExitPackage {
    private String userid;

    public ExitPackage(String userid) {
        this.userid = userid;
    }
}
