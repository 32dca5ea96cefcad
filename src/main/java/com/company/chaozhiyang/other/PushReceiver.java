package com.company.chaozhiyang.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.company.chaozhiyang.helper.MsgEvent;
import com.company.chaozhiyang.ui.activity.LauncherActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The push service's broadcast for an opened notification: its extra JSON (JPushMsgEventRes) goes
 * to the home screen as a MsgEvent; with the app closed, the app is started instead.
 */
public class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        // A MsgEvent subscriber exists only while the home screen is registered. Otherwise the app
        // starts, and the extra is not passed on.
        if (EventBus.getDefault().hasSubscriberForEvent(MsgEvent.class)) {
            EventBus.getDefault().post(new MsgEvent(intent.getStringExtra(EXTRA_EXTRA)));
        } else {
            // NEW_TASK is needed to start an activity from a receiver's context.
            context.startActivity(new Intent(context, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
