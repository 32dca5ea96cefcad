/*
 * A NewsItem row that also carries an adddate string.
 */
package com.company.chaozhiyang.http.bean;

public class AttentionItem extends NewsItem {
    private String adddate;

    public String getAdddate() {
        return adddate;
    }
}
