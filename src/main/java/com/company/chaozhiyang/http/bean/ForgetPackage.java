/*
 * Payload of phone, password and code, used as data by both ForgetPwdReq and RegistReq.
 */
package com.company.chaozhiyang.http.bean;

public class ForgetPackage {
    private String phone;
    private String password;
    private String code;

    public ForgetPackage(String phone, String password, String code) {
        this.phone = phone;
        this.password = password;
        this.code = code;
    }
}
