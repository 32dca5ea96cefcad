/*
 * Holds rndcode, token and userid, the same three values that LoginRes and mdifypasswordRes
 * return.
 */
package com.company.chaozhiyang.http.bean;

public class RequestHeader {
    private String rndcode;
    private String token;
    private String userid;

    public RequestHeader(String rndcode, String token, String userid) {
        this.rndcode = rndcode;
        this.token = token;
        this.userid = userid;
    }
}
