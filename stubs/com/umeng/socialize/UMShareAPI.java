// Stand-in for the Umeng share/sign-in library: the sign-in service is not rebuilt; this phone's WeChat user is made once and kept.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the third-party platform's part of a sign-in: the listener gets onStart, then onComplete
 * with an authorisation result, on the main thread after the call returns. The phone's WeChat user
 * (random open id, union id and user name) is made on the first sign-in and kept in the app's own
 * preferences file "wechat", so later sign-ins authorise the same user; tokens are new each time.
 */
public class UMShareAPI {

    /** The action code of a profile request. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, authorise(activity));
            }
        });
    }

    /** Sign-in results come back through the listener, so there is nothing to read here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> authorise(Context context) {
        SharedPreferences user = context.getSharedPreferences("wechat", Context.MODE_PRIVATE);
        if (!user.contains("openid")) {
            user.edit().putString("openid", token(14)).putString("uid", token(14))
                    .putString("name", "user" + (100000 + RANDOM.nextInt(900000))).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", user.getString("openid", null));
        data.put("uid", user.getString("uid", null));
        data.put("accessToken", token(32));
        data.put("refreshToken", token(32));
        data.put("name", user.getString("name", null));
        data.put("iconurl", "");
        return data;
    }

    private static String token(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
