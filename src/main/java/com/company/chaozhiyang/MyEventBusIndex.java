/*
 * Builds a fixed table, once when the class loads, that maps six subscriber classes to the
 * event-handling methods EventBus should call on them. Each entry names the method, the event type
 * it takes, and that it runs on the main thread. getSubscriberInfo answers EventBus lookups from
 * this table, so handlers are found without scanning each class.
 */
package com.company.chaozhiyang;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class, so putIndex overwrites any earlier entry for the same class.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Passing true lets EventBus also look at the subscriber's superclasses for handlers.
        putIndex(new SimpleSubscriberInfo(com.company.chaozhiyang.ui.fragment.home.NewsListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccess", com.company.chaozhiyang.helper.LoginEvent.class, ThreadMode.MAIN),
        }));

        // EventBusManager is its own event type here, so onEventBus receives EventBusManager
        // instances.
        putIndex(new SimpleSubscriberInfo(com.company.chaozhiyang.other.EventBusManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventBus", com.company.chaozhiyang.other.EventBusManager.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.company.chaozhiyang.ui.activity.MineAcy.WXLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccess", com.company.chaozhiyang.helper.BindEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.company.chaozhiyang.ui.activity.WebActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgSuccess", com.company.chaozhiyang.helper.WebEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.company.chaozhiyang.ui.activity.MineAcy.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccess", com.company.chaozhiyang.helper.LoginEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.company.chaozhiyang.ui.activity.HomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMsgSuccess", com.company.chaozhiyang.helper.MsgEvent.class, ThreadMode.MAIN),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Classes not in the table, such as any fragment other than NewsListFragment, give null,
        // and EventBus then finds their handlers its own way.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
