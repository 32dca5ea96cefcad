/*
 * Payload with a single int limit, carried by GuessReq.
 */
package com.company.chaozhiyang.http.bean;

public class GuessPackage {
    private int limit;

    public GuessPackage(int limit) {
        this.limit = limit;
    }
}
