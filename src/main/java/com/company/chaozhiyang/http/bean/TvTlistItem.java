/*
 * A NewsItem row that adds a startdate string.
 */
package com.company.chaozhiyang.http.bean;

public class TvTlistItem extends NewsItem {
    private String startdate;

    public String getStartdate() {
        return startdate;
    }
}
