/*
 * Response fields with getters and no setters or constructor, so they can only be set
 * reflectively: ver, isskip as an int, title and url.
 */
package com.company.chaozhiyang.http.bean;

public class CheckversionRes {
    private String ver;
    private int isskip;
    private String title;
    private String url;

    public String getVer() {
        return ver;
    }

    public int getIsskip() {
        return isskip;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
