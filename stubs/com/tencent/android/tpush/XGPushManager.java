// Stand-in for the XG push library: account binding (stored) and local notifications (posted to Android).
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

/**
 * Imitates the XG push manager. bindAccount only saves the account in the app's preferences and
 * logs it, whereas the real library registers it with the push service. addLocalNotification posts
 * right away through NotificationManager on an xg_local channel, styled by the default builder,
 * with ids counting up from 1000.
 */
public final class XGPushManager {

    private static final String CHANNEL_ID = "xg_local";
    private static XGCustomPushNotificationBuilder defaultBuilder = new XGCustomPushNotificationBuilder();
    private static int nextNotificationId = 1000;

    private XGPushManager() {
    }

    /** Remembers the account the device's pushes belong to. */
    public static void bindAccount(Context context, String account) {
        context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).edit()
                .putString("account", account).apply();
        Log.d(XGPushConfig.TAG, "bound account " + account);
    }

    public static void setDefaultNotificationBuilder(Context context, XGCustomPushNotificationBuilder builder) {
        defaultBuilder = builder == null ? new XGCustomPushNotificationBuilder() : builder;
    }

    /** Posts the message as an Android notification, styled by the default notification builder. */
    public static void addLocalNotification(Context context, XGLocalMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Local notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        XGCustomPushNotificationBuilder style = defaultBuilder;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setSmallIcon(style.icon != 0 ? style.icon : context.getApplicationInfo().icon)
                .setDefaults(style.defaults);
        if (style.layoutIconDrawableId != 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), style.layoutIconDrawableId));
        }
        if (style.sound != null) {
            builder.setSound(style.sound);
        }
        Notification notification = builder.build();
        notification.flags |= style.flags;
        manager.notify(nextNotificationId++, notification);
    }
}
