package com.company.chaozhiyang.other;

import com.company.chaozhiyang.MyEventBusIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/**
 * The app's EventBus: the default bus with MyEventBusIndex installed, and registration of the
 * screens that subscribe (EventBus refuses a subscriber without @Subscribe methods).
 */
public class EventBusManager {

    public static void init() {
        try {
            // installDefaultEventBus throws once the default bus exists, so only the first call
            // installs the index.
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // the default bus was already made in this process
        }
    }

    public static void register(Object subscriber) {
        // EventBus.register throws for a class without @Subscribe methods and for a second
        // registration; both are checked first.
        if (hasSubscriberMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean hasSubscriberMethod(Class<?> clazz) {
        // Walks up the superclasses, so inherited @Subscribe methods count; it stops at classes
        // named android...
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusManager event) {
    }
}
