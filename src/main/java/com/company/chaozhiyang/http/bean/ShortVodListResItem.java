/*
 * One video row with title, startdate, webimg, isref, ref and indexid strings. Unlike NewsItem it
 * has startdate and no url, and liveListResItem reuses it unchanged.
 */
package com.company.chaozhiyang.http.bean;

public class ShortVodListResItem {
    private String title;
    private String startdate;
    private String webimg;
    private String isref;
    private String ref;
    private String indexid;

    public String getTitle() {
        return title;
    }

    public String getStartdate() {
        return startdate;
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

    public String getIndexid() {
        return indexid;
    }
}
