/*
 * A NewsItem row that adds a pubname string.
 */
package com.company.chaozhiyang.http.bean;

public class newListResItem extends NewsItem {
    private String pubname;

    public String getPubname() {
        return pubname;
    }
}
