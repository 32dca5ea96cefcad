package com.company.chaozhiyang.other;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyApplication;
import com.tencent.tauth.Tencent;

public class TencentHelper {
    private static Tencent sTencent;

    /** The QQ SDK for the app id in the settings (qq_app_id). */
    public static synchronized Tencent getTencentInstance() {
        // Made once and reused. synchronized so two threads never create two instances; it is
        // given the application.
        if (sTencent == null) {
            MyApplication app = MyApplication.getInstance();
            sTencent = Tencent.createInstance(app.getString(R.string.qq_app_id), app);
        }
        return sTencent;
    }
}
