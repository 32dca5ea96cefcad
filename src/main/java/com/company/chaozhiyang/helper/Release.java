/*
 * Supplies app-wide settings: a base URL picked from two string resources by a static debug flag,
 * registration flags, a null default token, and the installed version name, which is read lazily
 * from the package manager and cached. Http reads its resources through
 * MyApplication.getInstance() when the class first loads, so the application must be available by
 * then.
 */
package com.company.chaozhiyang.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyApplication;

public interface Release {

    //true   测试环境   false 正式环境
    final class Http {
        /**
         * Not final, so setting it at runtime switches both getEnv and getBaseUrl.
         */
        static boolean DEBUG_ = false;
        private static final String baseUrlDev = MyApplication.getInstance().getString(R.string.base_url_dev);
        private static final String baseUrlProd = MyApplication.getInstance().getString(R.string.base_url_pro);

        public static void initUrl(Context mContext) {

        }
        public static String getBaseUrl() {
            // With DEBUG_ false, getEnv gives PRODUCTION and the production URL comes back; the
            // only other value getEnv gives is DEVELOPMENT, which picks the development URL.
            return Environment.PRODUCTION == getEnv() ? baseUrlProd : baseUrlDev;
        }

        public static Environment getEnv() {
            return DEBUG_ ? Environment.DEVELOPMENT : Environment.PRODUCTION;
        }
    }
    boolean ALLOW_DIETITIAN_REGISTRATION = true;
    boolean DIETITIAN_REGISTRATION_INVITE_ONLY = false;

    String defaultToken = null;

    final class Version{

        /**
         * Sentinel meaning the name has not been read yet; a failed lookup leaves it in place, so
         * the next call retries.
         */
        private static final String VERSION_NULL = "version-null";
        private static String versionName = VERSION_NULL;

        private  static String initVersionName(){
                try {
                    return versionName = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return versionName;
        }

        public static String getVersionName(){
            if(VERSION_NULL.equals(versionName))
                return initVersionName();
            else
                return versionName;
        }
    }

    enum Environment {
        PRODUCTION,
        DEVELOPMENT,
        TEST
    }

}
