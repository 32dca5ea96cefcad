/*
 * Payload with oldpassword and password, wrapped by ModifypasswordReq. It has no getters.
 */
package com.company.chaozhiyang.http.bean;

public class Modifypassword {
    private String oldpassword;
    private String password;

    public Modifypassword(String oldpassword, String password) {
        this.oldpassword = oldpassword;
        this.password = password;
    }
}
