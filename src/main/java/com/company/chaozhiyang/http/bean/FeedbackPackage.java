/*
 * Payload for FeedbackReq: userid, phone, email, the content text and a list of picture strings.
 * There are no getters, so it is only serialised outward.
 */
package com.company.chaozhiyang.http.bean;

import java.util.ArrayList;

public class FeedbackPackage {
    private String userid;
    private String phone;
    private String email;
    private String content;
    private ArrayList<String> pics;

    public FeedbackPackage(String userid, String phone, String email, String content, ArrayList<String> pics) {
        this.userid = userid;
        this.phone = phone;
        this.email = email;
        this.content = content;
        this.pics = pics;
    }
}
