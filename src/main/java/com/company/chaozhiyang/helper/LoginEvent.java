package com.company.chaozhiyang.helper;

/** A WeChat sign-in has been authorised: code is what WeChat handed back. */
public class LoginEvent {
    /**
     * Final, so an instance keeps the code it was built with.
     */
    private final String code;

    public LoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
