package com.company.chaozhiyang.http.bean;

import java.util.List;

/**
 * Generic section response: a list of rows of type I, plus icon, title, color, ismore, ctype and
 * url strings. Each subclass fixes I, which lets Gson resolve the row type when it reads the list.
 */
public class SectionRes<I> {
    /**
     * Null when nothing sets it, so check it before sizing or iterating.
     */
    private List<I> list;
    private String icon;
    private String title;
    private String color;
    private String ismore;
    private String ctype;
    private String url;

    public List<I> getList() {
        return list;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getIsmore() {
        return ismore;
    }

    public String getCtype() {
        return ctype;
    }

    public String getUrl() {
        return url;
    }
}
