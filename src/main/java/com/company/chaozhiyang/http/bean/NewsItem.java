/*
 * Base row that many item types extend: title, webimg, isref, ref, url and indexid strings, with
 * getters only. Subclasses add adddate, startdate or pubname.
 */
package com.company.chaozhiyang.http.bean;

public class NewsItem {
    private String title;
    private String webimg;
    private String isref;
    private String ref;
    private String url;
    private String indexid;

    public String getTitle() {
        return title;
    }

    public String getWebimg() {
        return webimg;
    }

    public String getIsref() {
        return isref;
    }

    public String getRef() {
        return ref;
    }

    public String getUrl() {
        return url;
    }

    public String getIndexid() {
        return indexid;
    }
}
