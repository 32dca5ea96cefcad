package com.company.chaozhiyang.common;

import android.app.Application;

import com.company.chaozhiyang.helper.ActivityStackManager;
import com.company.chaozhiyang.other.EventBusManager;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EventBusManager.init();
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }
}
