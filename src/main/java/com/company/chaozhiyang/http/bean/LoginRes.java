/*
 * Sign-in result: token, nickname, userid, headimg, rndcode, the usercatalog list and phone. With
 * no setters, it can only be filled reflectively. LoginQqRes and LoginWxRes inherit it, and its
 * token, userid and rndcode match the three values RequestHeader is built from.
 */
package com.company.chaozhiyang.http.bean;

import java.util.List;

public class LoginRes {
    private String token;
    private String nickname;
    private String userid;
    private String headimg;
    private String rndcode;
    /**
     * Stays null if nothing sets it, so check it before iterating.
     */
    private List<String> usercatalog;
    private String phone;

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserid() {
        return userid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getRndcode() {
        return rndcode;
    }

    public List<String> getUsercatalog() {
        return usercatalog;
    }

    public String getPhone() {
        return phone;
    }
}
