/*
 * Payload for ContributeReq holding the userid, phone, nickname, content text, a list of picture
 * strings and a vodpath. It has no getters, so it only travels outward.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class ContributePackage {
    private String userid;
    private String phone;
    private String nickname;
    private String content;
    /**
     * The list is stored as given, not copied, so changes the caller makes later show up in the
     * serialised payload.
     */
    private ArrayList<String> pics;
    private String vodpath;

    public ContributePackage(String userid, String phone, String nickname, String content, ArrayList<String> pics, String vodpath) {
        this.userid = userid;
        this.phone = phone;
        this.nickname = nickname;
        this.content = content;
        this.pics = pics;
        this.vodpath = vodpath;
    }
}
