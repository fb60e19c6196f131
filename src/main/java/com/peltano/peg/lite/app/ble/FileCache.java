package com.peltano.peg.lite.app.ble;

/**
 * Something that keeps files and hands out the path of the kept copy of a file.
 */
public interface FileCache {

    /** The path of the kept copy of the file at key, or null when it cannot be kept. */
    String getPath(String key);
}
