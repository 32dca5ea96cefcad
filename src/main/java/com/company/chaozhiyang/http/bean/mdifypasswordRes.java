/*
 * Holds token, userid and rndcode, the same three fields LoginRes has but without nickname,
 * headimg, usercatalog or phone.
 */
package com.company.chaozhiyang.http.bean;

public class mdifypasswordRes {
    private String token;
    private String userid;
    private String rndcode;

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public String getRndcode() {
        return rndcode;
    }
}
