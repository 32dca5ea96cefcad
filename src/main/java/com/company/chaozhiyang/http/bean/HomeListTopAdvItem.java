/*
 * One entry with title, webimg, reftype and ref, all strings. MidAdvResItem reuses these fields
 * unchanged.
 */
package com.company.chaozhiyang.http.bean;

public class HomeListTopAdvItem {
    private String title;
    private String webimg;
    private String reftype;
    private String ref;

    public String getTitle() {
        return title;
    }

    public String getWebimg() {
        return webimg;
    }

    public String getReftype() {
        return reftype;
    }

    public String getRef() {
        return ref;
    }
}
