/*
 * A NewsItem row that adds an adddate string.
 */
package com.company.chaozhiyang.http.bean;

public class SpecialResItem extends NewsItem {
    private String adddate;

    public String getAdddate() {
        return adddate;
    }
}
