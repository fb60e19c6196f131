package com.peltano.peg.lite.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Files of the avatar flow: where the camera writes its picture and where the crop screen writes
 * the cropped one.
 */
public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    /** A new file in the app's external pictures folder for the camera to write into, shared through the app's FileProvider. */
    public static Uri createCaptureUri(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new File(dir, "capture_" + System.currentTimeMillis() + ".jpg"));
    }

    /** A new file in the shared pictures folder for the crop screen to write the cropped picture into. */
    public static Uri createCropUri() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "crop_" + System.currentTimeMillis() + ".jpg"));
    }
}
