/*
 * Payload with only a phone, used as VerifyReq's data.
 */
package com.company.chaozhiyang.http.bean;

public class LoginReqPackage {
    private String phone;

    public LoginReqPackage(String phone) {
        this.phone = phone;
    }
}
