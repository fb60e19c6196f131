// Stand-in for the RxErrorHandler library: the app-wide place where stream errors end up (logged and shown).
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";
    private final Context context;

    public RxErrorHandler(Context context) {
        this.context = context;
    }

    public void handleError(Throwable throwable) {
        Log.w(TAG, "stream error", throwable);
        String message = throwable.getMessage();
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
