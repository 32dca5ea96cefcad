/*
 * One message with content, pubname, adddate and indexid strings, read only through getters.
 */
package com.company.chaozhiyang.http.bean;

public class MymsgRes {
    private String content;
    private String pubname;
    private String adddate;
    private String indexid;

    public String getContent() {
        return content;
    }

    public String getPubname() {
        return pubname;
    }

    public String getAdddate() {
        return adddate;
    }

    public String getIndexid() {
        return indexid;
    }
}
