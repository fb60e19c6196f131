package com.peltano.peg.lite.app.ble;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

/**
 * Typed access to the app's preferences: the same file DataHelper uses, so values written here
 * are read back through DataHelper and the other way round.
 */
public final class ConfigPrefs {

    private ConfigPrefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(DataHelper.SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the signed-in user under the keys the screens read: "userid" and "token" (strings,
     * every request sends them), "name" and "picture" (strings), "gender" and
     * "user_quest_is_fill_in" (ints), "birthday" (long, epoch ms), "height" and "weight" (floats).
     */
    public static void saveLoginData(Context context, LoginData data) {
        preferences(context).edit()
                .putString("userid", data.getUserId())
                .putString("token", data.getToken())
                .putString("name", data.getName())
                .putString("picture", data.getPicture())
                .putInt("gender", data.getGender())
                .putLong("birthday", data.getBirthday())
                .putFloat("height", data.getHeight())
                .putFloat("weight", data.getWeight())
                .putInt("user_quest_is_fill_in", data.getUserQuestIsFillIn())
                .apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        return preferences(context).getLong(key, 0L);
    }

    public static float getFloat(Context context, String key) {
        return preferences(context).getFloat(key, 0f);
    }
}
