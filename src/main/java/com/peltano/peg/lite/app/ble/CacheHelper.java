package com.peltano.peg.lite.app.ble;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A small string cache kept as one file per key in the app's cache folder (cleared with the app's
 * cache, kept across restarts).
 */
public final class CacheHelper {

    private static final Object LOCK = new Object();

    private final File dir;

    private CacheHelper(File dir) {
        this.dir = dir;
    }

    /** A handle on the cache of context's app; handles are cheap and share the same files. */
    public static CacheHelper getInstance(Context context) {
        return new CacheHelper(new File(context.getCacheDir(), "CacheHelper"));
    }

    public static CacheHelper get(Context context) {
        return getInstance(context);
    }

    public static CacheHelper getCache(Context context) {
        return getInstance(context);
    }

    /** Stores value under key; a null value removes the key. */
    public void put(String key, String value) {
        synchronized (LOCK) {
            write(new File(dir, key), value);
        }
    }

    private void write(File file, String value) {
        if (value == null) {
            file.delete();
            return;
        }
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    /** The value stored under key, or null. */
    public String getAsString(String key) {
        synchronized (LOCK) {
            return read(new File(dir, key));
        }
    }

    private static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public String getString(String key) {
        return getAsString(key);
    }
}
