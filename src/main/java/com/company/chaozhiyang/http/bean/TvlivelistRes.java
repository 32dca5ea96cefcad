package com.company.chaozhiyang.http.bean;

import java.util.List;

/**
 * A titled block with content text and a list of TvTlistItem rows. Unlike SectionRes it has no
 * icon, color or url.
 */
public class TvlivelistRes {
    private String title;
    private String content;
    private List<TvTlistItem> list;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<TvTlistItem> getList() {
        return list;
    }
}
