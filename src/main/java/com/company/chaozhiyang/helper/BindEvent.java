package com.company.chaozhiyang.helper;

/** A sign-in service's answer for binding: who answered (type) and its code. */
public class BindEvent {
    /**
     * Set once in the constructor, so an event cannot change after it is made.
     */
    private final String type;
    private final String code;

    public BindEvent(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
