/*
 * Payload for DeleteUserReq with a password and a code. It is write-only.
 */
package com.company.chaozhiyang.http.bean;

public class DeletUserPackage {
    private String password;
    private String code;

    public DeletUserPackage(String password, String code) {
        this.password = password;
        this.code = code;
    }
}
