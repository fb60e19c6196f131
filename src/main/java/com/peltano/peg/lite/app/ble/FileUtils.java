package com.peltano.peg.lite.app.ble;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: the real path behind a Uri, and the answer page written to the app's downloads
 * folder.
 */
public final class FileUtils {

    /** Name of the answer page in the app's external downloads folder (the callers build its Uri). */
    public static final String DOWNLOAD_FILE_NAME = "question.html";

    private FileUtils() {
    }

    /** The file path behind a file Uri or a media content Uri; null when there is none. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** Writes content (UTF-8) to question.html in the app's external downloads folder, replacing it. */
    public static void writeStringToDownloadFile(Context context, String content) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            throw new IOException("no external files folder");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, DOWNLOAD_FILE_NAME))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
