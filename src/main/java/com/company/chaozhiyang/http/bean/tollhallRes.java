/*
 * Reply data for the toll hall call: a single url string.
 */
package com.company.chaozhiyang.http.bean;

public class tollhallRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
