package com.peltano.peg.lite.mvp.model.entity;

/**
 * Payload of is-binded and bindPegasi; on code -1003 userId names the owner of the glasses.
 */
public class BindPegasiData {
    private String id;
    private int type;
    private String userId;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
