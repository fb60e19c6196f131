package com.peltano.peg.lite.app.ble;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens and the BLE code: device bytes, versions, dates, device
 * and app facts, input checks and the password digest.
 */
public final class AppHelper {

    private static final String TAG = "AppHelper";

    /** Shop codes of the "buy" chooser: first entry, second entry. */
    private static final int SHOP_JD = 0x10;
    private static final String SHOP_JD_URL = "https://www.jd.com";
    private static final String SHOP_TMALL_URL = "https://www.tmall.com";

    private AppHelper() {
    }

    //region device bytes

    /** The glasses' auth code: the user id as UTF-8 bytes, or null when there is no user id. */
    public static byte[] buildAuthCode(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return userId.getBytes(StandardCharsets.UTF_8);
    }

    /** 16-bit sum of the unsigned bytes; the scheme frame stores it low byte first. */
    public static int calcCheckSum(byte[] data) {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        return sum & 0xFFFF;
    }

    //endregion

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" > "1.2.0"); a missing part counts
     * as 0 and a part's non-digits are ignored. Negative when v1 is older than v2.
     */
    public static int compareVersions(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? versionPart(a[i]) : 0;
            int y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    //region dates

    /** Epoch seconds as "yyyy-MM-dd" in local time. */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** A message time (epoch milliseconds) as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A message time (epoch milliseconds) as "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** A picked date "year-month-day" (unpadded parts allowed) as epoch seconds of its local midnight; 0 if unreadable. */
    public static long dateToSeconds(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date.trim()).getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    //endregion

    //region app and device facts

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** versionName from the manifest, "" when it has none. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The phone's language code, e.g. "zh" or "en". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //endregion

    //region input checks

    /** An 11-digit mobile number starting with 1. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    /** 6 to 18 characters (the password fields cap input at 18), no spaces. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("\\S{6,18}");
    }

    //endregion

    //region password digest

    /**
     * The value every account request sends as the password: lower-case hex MD5 of the UTF-8
     * text. Register, login, forgot and change password must pass the same input for one password.
     */
    public static String encryptPassword(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encodePassword(String text) {
        return encryptPassword(text);
    }

    public static String encrypt(String text) {
        return encryptPassword(text);
    }

    //endregion

    //region screens

    /** Opens the system crop screen on source, square, writing a JPEG to output. */
    public static void startCrop(Activity activity, Uri source, Uri output, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", "JPEG");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no crop screen", e);
        }
    }

    /** Opens the shop chosen in the "buy" chooser in a browser: 0x10 the first shop, 0x11 the second. */
    public static void launch(Context context, int shop) {
        String url = shop == SHOP_JD ? SHOP_JD_URL : SHOP_TMALL_URL;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no browser", e);
        }
    }

    public static void handleSelection(Context context, int shop) {
        launch(context, shop);
    }

    //endregion
}
