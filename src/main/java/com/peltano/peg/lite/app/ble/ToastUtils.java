/*
 * Shows short toasts from any thread and keeps only the newest one on screen. Every public show
 * method funnels into one private show, which switches to the application context and moves the
 * work onto the main thread. There showNow builds the toast, centers it if asked and adds a
 * success or failure icon, then stores it through setToast, which cancels whichever toast was kept
 * before.
 */
package com.peltano.peg.lite.app.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts. One toast is shown at a time: a new one replaces the one on screen. The type argument
 * is 0 for a plain message, 1 for a success and 2 for a failure (marked with an icon).
 */
public final class ToastUtils {

    public static final int TYPE_PLAIN = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAIL = 2;

    /**
     * The one kept toast, so the next show can cancel it; setToast is its only writer.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    /** Replaces the kept toast; null cancels the one on screen and lets it go. */
    public static void setToast(Toast newToast) {
        // Passing the kept toast again does not cancel it, so re-setting the same toast leaves it
        // on screen.
        if (toast != null && toast != newToast) {
            toast.cancel();
        }
        toast = newToast;
    }

    public static void showSimple(Context context, String message) {
        show(context, message, TYPE_PLAIN, false);
    }

    public static void show(Context context, String message, int type) {
        show(context, message, type, false);
    }

    public static void show(Context context, int resId, int type) {
        show(context, context.getString(resId), type, false);
    }

    public static void showCenteredToast(Context context, String message, int type) {
        show(context, message, type, true);
    }

    public static void showCenteredToastById(Context context, int resId, int type) {
        show(context, context.getString(resId), type, true);
    }

    private static void show(Context context, final String message, final int type, final boolean centered) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Toasts need a looper thread; off the main thread the work is posted to the main looper
        // instead of run here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(app, message, type, centered);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(app, message, type, centered));
        }
    }

    private static void showNow(Context context, String message, int type, boolean centered) {
        Toast next = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (centered) {
            next.setGravity(Gravity.CENTER, 0, 0);
        }
        if (type == TYPE_SUCCESS || type == TYPE_FAIL) {
            View view = next.getView();
            // When getView gives null or the view has no message TextView, the icon is skipped and
            // the plain message still shows.
            TextView text = view == null ? null : (TextView) view.findViewById(android.R.id.message);
            if (text != null) {
                text.setCompoundDrawablesWithIntrinsicBounds(type == TYPE_SUCCESS
                        ? android.R.drawable.checkbox_on_background
                        : android.R.drawable.ic_dialog_alert, 0, 0, 0);
                text.setCompoundDrawablePadding(8);
            }
        }
        // Stored before show, so the previous toast is cancelled first and two toasts never
        // overlap.
        setToast(next);
        next.show();
    }
}
