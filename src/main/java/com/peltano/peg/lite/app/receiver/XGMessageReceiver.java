/*
 * Handles callbacks from the Tencent XG push receiver. A pass-through message is shown as a system
 * notification on channel "push_glass_scheme" with fixed id 1. Its custom content is then parsed
 * with the app's Gson into a PushMessage and posted on EventBus's default bus. The other callbacks
 * turn an error code (0 for success) or a click or delete result into a status string and pass it
 * to k.a(TAG).a.
 */
package com.peltano.peg.lite.app.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.b.a.k;
import com.google.gson.JsonParseException;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.model.entity.PushMessage;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信鸽推送消息接收者
 */
public class XGMessageReceiver extends XGPushBaseReceiver {
    /**
     * Label passed to k.a for every status string built in this class.
     */
    public static final String TAG = "TPushReceiver";

    // 透传消息的处理
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        if (message == null) {
            return;
        }
        String show = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Custom content is parsed only when it is non-empty; malformed JSON is caught and
        // printed, so the notification below is still shown.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // msgId为前台配置的key
                if (!obj.isNull("msgId")) {
                    String value = obj.getString("msgId"); // 自定义key的值
                    k.a(TAG).a("get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // APP自主处理透传消息
        k.a(TAG).a("++++++++++++++++透传消息");
        showNotification(context, message);
        k.a(TAG).a(show);
    }

    // 通知点击回调
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has posted, whether the result is a click or a
        // deletion.
        manager.cancelAll();
        if (context == null || message == null) {
            return;
        }
        String show_text = "";
        // Any action type other than clicked or deleted leaves show_text empty, so an empty string
        // is passed on below.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            show_text = "通知被打开 :" + message;
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            show_text = "通知被清除 :" + message;
        }
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // key为前台配置的key
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    // 自定义key的值
                    k.a(TAG).a("get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        k.a(TAG).a(show_text);
    }

    // 通知展示 展示回调
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
        if (context == null || message == null) {
            return;
        }
        k.a(TAG).a("+++++++++++++++++++++++++++++展示通知的回调");
        k.a(TAG).a(message + "");
        k.a(TAG).a(message.getContent());
    }

    // 反注册回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Zero means success; any other value is appended to the failure text so the code can be
        // looked up.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        k.a(TAG).a(text);
    }

    // 设置tag回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        k.a(TAG).a(text);
    }

    // 删除tag回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        k.a(TAG).a(text);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = message + "注册成功";
            // 在这里拿token
            message.getToken();
        } else {
            text = message + "注册失败" + "错误码：" + errorCode;
        }
        k.a(TAG).a(text);

    }

    private void showNotification(Context context, XGPushTextMessage message) {
        // Notification channels exist only from API 26 (O) on, so the channel is created only
        // there; the builder below names the same id on every version, and older versions ignore
        // it.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O) {
            String id = "push_glass_scheme";
            String name = "眼镜授权";
            createNotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH,context);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,"push_glass_scheme");
        mBuilder.setContentTitle(message.getTitle());
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setContentText(message.getContent());
        mBuilder.setAutoCancel(true);
        mBuilder.setOngoing(false);
        mBuilder.setNumber(1);
        // -1 sets every bit, which equals Notification.DEFAULT_ALL: default sound, vibration and
        // lights together.
        mBuilder.setDefaults(-1);
        //设置弹窗样式
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once; request code 0 is shared by
            // every notification built here.
            mBuilder.setContentIntent(PendingIntent.getActivity(context, 0,
                    new Intent(), PendingIntent.FLAG_ONE_SHOT));

        NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = mBuilder.build();
        if(nManager!=null) {
            k.a(TAG).a(Thread.currentThread().getName());
            // The fixed id 1 makes each new message replace the previous notification instead of
            // stacking.
            nManager.notify(1, n);
        }
        //有自定义内容就发送，反之不发送
        if(!TextUtils.isEmpty(message.getCustomContent())){
            PushMessage pushMessage = null;
            try {
                // The Gson instance comes from the app component obtained from the context, so the
                // same configured parser is used across the app.
                pushMessage = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(message.getCustomContent(),PushMessage.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if(pushMessage!=null){
                EventBus.getDefault().post(pushMessage);
            }
        }
    }
    /**
     * Called only under the SDK_INT >= O check in showNotification, which matches the API level
     * declared here.
     */
    @TargetApi(26)
    private void createNotificationChannel(String id, String name,int importance, Context context) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        // Allows the launcher to show a badge for notifications on this channel.
        channel.setShowBadge(true);
        NotificationManager manager =(NotificationManager) context.getSystemService(Context.
                NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
    private void showLocalNotification(Context context, XGPushTextMessage message) {
        XGLocalMessage msg = new XGLocalMessage();
        msg.setTitle(message.getTitle());
        msg.setContent(message.getContent());

        // 先设置NotificationBuilder，再调用XGPushManager.addLocalNotification(...)接口进行推送
        XGCustomPushNotificationBuilder builder = new XGCustomPushNotificationBuilder();
        // Uses the alarm ringtone URI, not the notification one, as the sound, together with
        // default vibration and auto-cancel.
        builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM))
               .setDefaults(Notification.DEFAULT_VIBRATE)
               .setFlags(Notification.FLAG_AUTO_CANCEL);
        builder.setLayoutIconDrawableId(R.mipmap.ic_launcher)
        .setIcon(R.mipmap.ic_launcher);
        XGPushManager.setDefaultNotificationBuilder(context, builder);
        XGPushManager.addLocalNotification(context, msg);
    }

}
