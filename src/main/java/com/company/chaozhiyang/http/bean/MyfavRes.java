/*
 * One saved entry with title, webimg, isref, ref, url and newsid strings, plus cLick. MyhistoryRes
 * reuses the whole shape, cLick included.
 */
package com.company.chaozhiyang.http.bean;

public class MyfavRes {
    private String title;
    private String webimg;
    private String isref;
    private String ref;
    private String url;
    private String newsid;
    /**
     * The only field with a setter, so it can be toggled locally after the response is read. It
     * starts false unless something sets it.
     */
    private boolean cLick;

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

    public String getNewsid() {
        return newsid;
    }

    public boolean isCLick() {
        return cLick;
    }

    public void setCLick(boolean cLick) {
        this.cLick = cLick;
    }
}
