// Stand-in for the Umeng share/sign-in library: the sign-in service is not rebuilt; each sign-in yields a fresh account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the third-party platform's part of a sign-in: the listener gets onStart, then onComplete
 * with an authorisation result for a newly made account (random open id, union id, tokens and
 * user name), on the main thread after the call returns.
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
                listener.onComplete(platform, ACTION_GET_PROFILE, authorise());
            }
        });
    }

    /** Sign-in results come back through the listener, so there is nothing to read here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> authorise() {
        Map<String, String> data = new HashMap<>();
        data.put("openid", token(14));
        data.put("uid", token(14));
        data.put("accessToken", token(32));
        data.put("refreshToken", token(32));
        data.put("name", "user" + (100000 + RANDOM.nextInt(900000)));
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
