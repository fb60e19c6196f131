// Stand-in for the PictureSelector library: picks images through the system picker and copies them into the cache dir.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** The selection last started; its settings apply to the result that comes back. */
    static PictureSelectionModel current;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * Turns the picker's result into media entries: each picked Uri is copied to a file in the
     * cache dir and, when compression was asked for, re-encoded there as JPEG.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the picked LocalMedia list from the result intent's extras, which its
        // own gallery screen fills with paths to the original files. This stub rebuilds the list
        // from the system picker's Uris instead, and it returns an empty list when no selection
        // was started in this process.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = current;
        if (data == null || model == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = model.context;
        ContentResolver resolver = context.getContentResolver();
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        for (Uri uri : uris) {
            if (result.size() >= model.maxSelectNum) {
                break;
            }
            if (!model.isGif && "image/gif".equals(resolver.getType(uri))) {
                continue;
            }
            String name = "pick_" + System.currentTimeMillis() + "_" + result.size();
            File copy = new File(dir, name);
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    continue;
                }
                copy(in, copy);
            } catch (IOException e) {
                Log.w(TAG, "could not copy " + uri, e);
                continue;
            }
            String compressPath = null;
            if (model.compress) {
                File jpeg = new File(dir, name + ".jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(copy.getPath());
                if (bitmap != null) {
                    try (OutputStream out = new FileOutputStream(jpeg)) {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                            compressPath = jpeg.getPath();
                        }
                    } catch (IOException e) {
                        Log.w(TAG, "could not compress " + uri, e);
                    }
                }
            }
            result.add(new LocalMedia(copy.getPath(), compressPath));
        }
        return result;
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
