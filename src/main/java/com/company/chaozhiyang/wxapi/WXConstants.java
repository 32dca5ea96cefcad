/*
 * Lazily creates one WeChat API object shared by the whole process, using the app id from the
 * string resources. The method is synchronized, so concurrent first calls still create and
 * register only one instance.
 */
package com.company.chaozhiyang.wxapi;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXConstants {
    private static IWXAPI sApi;

    /** The WeChat SDK, registered with the app id in the settings (wechat_app_id). */
    public static synchronized IWXAPI getApi() {
        if (sApi == null) {
            String appId = MyApplication.getInstance().getString(R.string.wechat_app_id);
            sApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, true);
            // Registration happens inside the null check, so it runs once and every later call
            // returns the already registered instance.
            sApi.registerApp(appId);
        }
        return sApi;
    }
}
