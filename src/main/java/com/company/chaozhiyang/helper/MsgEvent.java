package com.company.chaozhiyang.helper;

/** An opened push message; extra is its JSON (JPushMsgEventRes). */
public class MsgEvent {
    /**
     * Kept as raw text; parsing and null checks are left to receivers.
     */
    private final String extra;

    public MsgEvent(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
