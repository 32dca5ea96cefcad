/*
 * Payload holding only a nickname, wrapped by NamerestReq.
 */
package com.company.chaozhiyang.http.bean;

public class Namerest {
    private String nickname;

    public Namerest(String nickname) {
        this.nickname = nickname;
    }
}
