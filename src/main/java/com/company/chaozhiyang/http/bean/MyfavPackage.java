/*
 * Paging payload of page and limit, shared by MyfavReq and MymsgReq.
 */
package com.company.chaozhiyang.http.bean;

public class MyfavPackage {
    private int page;
    private int limit;

    public MyfavPackage(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }
}
