/*
 * Handles push notification broadcasts from the JPush SDK. onReceive keeps only the received and
 * opened actions and passes handleNotification a flag saying which one arrived. handleNotification
 * reads an optional "url" from the JSON extras, posts a PUSH_NOTIFY event on the default EventBus
 * and then picks a screen. In the foreground it clears the status bar and shows
 * CustomPushDialogActivity with the title, alert and url; in the background it opens MainActivity
 * only when the user tapped the notification.
 */
package com.garveno.achievements.game.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.PushContentBean;
import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.dialog.CustomPushDialogActivity;

import org.greenrobot.eventbus.EventBus;

import utils.UIUtils;

/**
 * 自定义消息通知
 */
public class MyJpushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isclickPushMessage = false;
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d("[MyReceiver] 用户收到了推送通知~");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d("[MyReceiver] 用户点击通知栏的通知~");
            isclickPushMessage = true;
        } else {
            // Other JPush actions stop here, so they produce neither the event nor an activity.
            return;
        }
        handleNotification(context, intent, isclickPushMessage);
    }

    private void handleNotification(Context context, Intent intent, boolean isclickPushMessage) {
        Intent sendIntent = null;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Logger.d("[MyReceiver] 接收到推送下来通知信息: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String url = "";
            // Malformed JSON is swallowed and leaves url empty, so the rest of the flow still runs
            // without a link.
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject jsonObject = JSON.parseObject(extra);
                    url = jsonObject.getString("url");
                } catch (Exception e) {

                }
            }
            // Posted for every notification that has extras, before the foreground check, so
            // subscribers hear of both received and opened notifications.
            EventBus.getDefault().post(new EventInterface(EventInterface.PUSH_NOTIFY, null));
            if (UIUtils.isForeground(context)) {
                // 应用在前台
                Logger.d("应用程序在前台显示,清空通知");
                //清空通知栏所有通知
                NotificationManager manager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    // Clears all of this app's notifications because the in-app dialog shows the
                    // same content instead.
                    manager.cancelAll();
                }

                String notification_contentTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String notification_alert = bundle.getString(JPushInterface.EXTRA_ALERT);
                sendIntent = new Intent(context, CustomPushDialogActivity.class).putExtra("shareData", new PushContentBean(
                        notification_contentTitle, notification_alert, url));
            } else {
                Logger.d("应用程序在后台:" + isclickPushMessage);
                // A notification that was only received in the background ends here without
                // starting anything and stays in the status bar.
                if (isclickPushMessage) {
                    //不在前台,点击通知入口
                    if (TextUtils.isEmpty(url)) {
                        sendIntent = new Intent(context, MainActivity.class);
                    } else {
                        // A non-empty url travels to MainActivity as a PushContentBean under
                        // "data"; an empty url opens MainActivity with no extra.
                        sendIntent = new Intent(context, MainActivity.class).putExtra("data", new PushContentBean(url));
                    }
                } else {
                    //不在前台,收到通知
                    return;
                }
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity,
            // and Android won't start an activity from it without a new task.
            context.startActivity(sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
