/*
 * Singleton that shows and clears one progress notification while an APK downloads. Callers push
 * percentages into notifyProgress and call cancelNotify when they finish. The public isApkLoading
 * flag is only declared here, so callers must set and read it themselves.
 */
package com.dravadex.yunduoketang.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;

public class ApkInstallManage {
    /**
     * A single notification id is used everywhere, so each progress update replaces the previous
     * notification in place.
     */
    public static final int NOTIFY_APK_ID = 1001;
    /**
     * 是否正在下载Apk
     */
    public static boolean isApkLoading;
    /**
     * Built eagerly when the class loads, which needs YunApplation.context to be set by then.
     */
    private static ApkInstallManage instance = new ApkInstallManage();
    private NotificationManager notificationManager = ((NotificationManager) YunApplation.context.getSystemService(Context.NOTIFICATION_SERVICE));
    /**
     * Declared after notificationManager on purpose: field initializers run in order, and
     * createNotifyBuilder needs the manager to register the channel.
     */
    private final Notification.Builder notifyBuilder = createNotifyBuilder();

    private ApkInstallManage() {

    }

    public static ApkInstallManage newInstance() {
        return instance;
    }

    /**
     * 通知栏显示下载进度
     */
    public void notifyProgress(int progress) {
        // Max is 100, so progress is a percentage; for example, 45 draws the bar 45% full.
        notifyBuilder.setProgress(100, progress, false);
        Notification notification = notifyBuilder.build();
        notificationManager.notify(NOTIFY_APK_ID, notification);
    }

    /**
     * 取消进度通知
     */
    public void cancelNotify() {
        notificationManager.cancel(NOTIFY_APK_ID);
    }


    /**
     * 创建下载通知栏提示条
     */
    private Notification.Builder createNotifyBuilder() {
        Notification.Builder builder;
        // From API 26, notifications need a channel. The channel id is the string form of
        // NOTIFY_APK_ID, "1001".
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("" + NOTIFY_APK_ID, "yunduo", NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound keeps the frequent progress updates silent.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(YunApplation.context, "" + NOTIFY_APK_ID).setContentTitle(AppUtils.getAppName())
                    .setSmallIcon(R.mipmap.icon).setAutoCancel(true);
        } else {
            builder = new Notification.Builder(YunApplation.context).setContentTitle(AppUtils.getAppName())
                    .setSmallIcon(R.mipmap.icon).setAutoCancel(true);
        }

        return builder;
    }


}
