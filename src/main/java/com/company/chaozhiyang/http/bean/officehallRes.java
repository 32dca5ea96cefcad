/*
 * Reply data for the office hall call: a single url string.
 */
package com.company.chaozhiyang.http.bean;

public class officehallRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
