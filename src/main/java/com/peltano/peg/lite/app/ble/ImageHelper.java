package com.peltano.peg.lite.app.ble;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture files of the avatar flow: the path behind a file Uri, and a re-written copy of a
 * picture next to it (the copy is what gets uploaded).
 */
public class ImageHelper implements FileCache {

    /** The file path of a file Uri (or of a bare path); null for other Uris. */
    public String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        return null;
    }

    /** Copies the file at path to "copy_<name>" in the same folder; the copy's path, or null on failure. */
    public String saveCopy(String path) {
        if (path == null) {
            return null;
        }
        File source = new File(path);
        if (!source.isFile()) {
            return null;
        }
        File copy = new File(source.getParentFile(), "copy_" + source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            copy.delete();
            return null;
        }
        return copy.getPath();
    }

    @Override
    public String getPath(String key) {
        return saveCopy(key);
    }
}
