// Stand-in for the PictureSelector library: one picked image, copied to a file of the app.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** The picked image, copied unchanged. */
    public String getPath() {
        return path;
    }

    /** The picked image re-encoded as JPEG; null when not compressed. */
    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
