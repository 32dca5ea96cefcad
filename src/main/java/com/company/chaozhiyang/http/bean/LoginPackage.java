/*
 * Phone and password payload, wrapped by LoginPwdReq and never read back.
 */
package com.company.chaozhiyang.http.bean;

public class LoginPackage {
    private String phone;
    private String password;

    public LoginPackage(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
