package com.peltano.peg.lite.mvp.model.entity;

/**
 * Payload of upload-picture: the URL of the stored picture.
 */
public class UserPictureInfo {
    private String picture;

    public String getPicture() {
        return picture;
    }
}
