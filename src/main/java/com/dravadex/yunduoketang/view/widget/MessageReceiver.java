/*
 * Handles push broadcasts from the JPush SDK, telling them apart by intent action. Registration
 * and unknown actions are only logged. A custom message or a received notification posts an
 * EventShowDotEvent on the default EventBus, with the count for a notification taken from its
 * extras. Opening a notification parses its extras. The NotificationManager is fetched on the
 * first broadcast and kept in a field. showNotification uses that cached manager, so onReceive
 * must have run first on the same instance.
 */
package com.dravadex.yunduoketang.view.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends BroadcastReceiver {



    private static final String TAG = "MessageReceiver";

    private static final int NOTIFY_MESSAGE_ID = 1003;

    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The manager is looked up once per receiver instance and reused for later broadcasts.
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Actions are matched as plain strings against the JPush action names. A null action
        // matches none and falls through to the final log branch.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG + "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG + "接受到推送下来的自定义消息");
            String CUSTOM_TITLE=bundle.getString("cn.jpush.android.TITLE");
            String CUSTOM_MESSAGE=bundle.getString("cn.jpush.android.MESSAGE");
            // A custom message always posts the fixed pair 0 and 1, whatever the message body
            // holds.
            EventBus.getDefault().post(new EventShowDotEvent(0, 1));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG + "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG + "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Logger.d(TAG + "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * Reads and logs a shown notification's title, alert text and extras string, then posts an
     * EventShowDotEvent whose second value comes from the "num" key of the extras.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG + " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG + "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Logger.d(TAG + "extras : " + extras);
        try {
            JSONObject jsonObject=new JSONObject(extras);
            // Example: extras {"num":"3"} give num 3, and extras without "num" keep 1. A
            // non-integer value makes Integer.parseInt throw NumberFormatException, which the
            // catch below does not handle.
            int num=1;
            if (jsonObject.has("num")){
                num=Integer.parseInt(jsonObject.getString("num"));
            }
            int type = 0;
            if (jsonObject.has("messageType")){
                type=Integer.parseInt(jsonObject.getString("messageType"));
            }
            EventBus.getDefault().post(new EventShowDotEvent(0, num));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds an auto-cancelling notification with default sound and vibration and posts it under
     * id 0, so each call replaces the one the previous call posted.
     */
    public void showNotification(Context context, String title, String message) {
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .build();
        nm.notify(0, notification);
    }


    /**
     * Parses a tapped notification's extras and reads "myKey", which optString turns into an empty
     * string when the key is absent. Extras that are not valid JSON are logged as a warning and
     * the method returns.
     */
    private void openNotification(Context context, Bundle bundle) {
        String myValue = "";
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject extrasJson = new JSONObject(extras);
            myValue = extrasJson.optString("myKey");
        } catch (Exception e) {
            Logger.w(TAG + "Unexpected: extras is not a valid json", e);
            return;
        }
    }


}
