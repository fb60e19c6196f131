package com.peltano.peg.lite.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Uris of the app's own files, as a WebView of the app loads them.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
