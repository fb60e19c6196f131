// Stand-in for the MVPArms framework: a key-value store over the app's SharedPreferences.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /** -1 when nothing is stored under the key. */
    public static int getIntergerSF(Context context, String key) {
        return preferences(context).getInt(key, -1);
    }

    public static void clearShareData(Context context) {
        preferences(context).edit().clear().apply();
    }
}
