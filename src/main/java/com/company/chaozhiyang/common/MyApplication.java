package com.company.chaozhiyang.common;

import android.app.Application;

import com.company.chaozhiyang.helper.ActivityStackManager;
import com.company.chaozhiyang.other.EventBusManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyApplication extends Application {
    /**
     * Set in onCreate, and null before then.
     */
    private static MyApplication instance;

    static {
        // The lists that load more show this footer while a page loads; finishing it ends the load.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Done before any screen is created, since every MyActivity registers with it in onCreate.
        EventBusManager.init();
        // From here on, every screen created is tracked by ActivityStackManager.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }
}
