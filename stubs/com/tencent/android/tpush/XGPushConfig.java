// Stand-in for the XG push library: push settings; there is no push service here, so they are only logged.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public final class XGPushConfig {

    static final String TAG = "XGPush";

    private XGPushConfig() {
    }

    public static void enableOtherPush(Context context, boolean enable) {
        Log.d(TAG, "other vendors' push " + (enable ? "on" : "off"));
    }

    public static void setHuaweiDebug(boolean debug) {
        Log.d(TAG, "Huawei push debug " + debug);
    }

    public static void setMiPushAppId(Context context, String appId) {
        Log.d(TAG, "MiPush app id " + appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        Log.d(TAG, "MiPush app key set");
    }

    public static void enableDebug(Context context, boolean debug) {
        Log.d(TAG, "debug " + debug);
    }
}
