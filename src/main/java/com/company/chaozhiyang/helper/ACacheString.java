package com.company.chaozhiyang.helper;

import com.company.chaozhiyang.common.MyApplication;

public class ACacheString {

    /** The signed-in user's token, or null. */
    public static String getToken() {
        // Needs MyApplication.onCreate to have run, since the application is null before it.
        return ACache.get(MyApplication.getInstance()).getAsString("token");
    }
}
