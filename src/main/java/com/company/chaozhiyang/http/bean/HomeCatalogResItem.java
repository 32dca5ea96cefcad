/*
 * One catalog entry: canedit as an int, with stitle, title, indexid and url as strings, all read
 * only through getters.
 */
package com.company.chaozhiyang.http.bean;

public class HomeCatalogResItem {
    /**
     * Kept as an int rather than a boolean, so the raw number from the response is passed through
     * unchanged.
     */
    private int canedit;
    private String stitle;
    private String title;
    private String indexid;
    private String url;

    public int getCanedit() {
        return canedit;
    }

    public String getStitle() {
        return stitle;
    }

    public String getTitle() {
        return title;
    }

    public String getIndexid() {
        return indexid;
    }

    public String getUrl() {
        return url;
    }
}
