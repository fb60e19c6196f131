// Stand-in for a logging library (static, tagged): writes to android.util.Log.
package com.b.a;

import android.util.Log;

public final class k {

    static final String DEFAULT_TAG = "App";

    private k() {
    }

    /** A logger that writes under {@code tag}; it logs nothing by itself. */
    public static Printer a(String tag) {
        return new Printer(tag);
    }

    /** Debug. */
    public static void a(Object message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    /** Error. */
    public static void b(String message, Object... args) {
        Log.e(DEFAULT_TAG, format(message, args));
    }

    /** Info. */
    public static void c(String message, Object... args) {
        Log.i(DEFAULT_TAG, format(message, args));
    }

    /** Error. */
    public static void e(String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message));
    }

    static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static final class Printer {
        private final String tag;

        Printer(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
        }

        /** Debug. */
        public void a(String message) {
            Log.d(tag, String.valueOf(message));
        }

        /** Debug. */
        public void a(Object message) {
            Log.d(tag, String.valueOf(message));
        }

        /** Error. */
        public void b(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        /** Info. */
        public void d(String message) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
