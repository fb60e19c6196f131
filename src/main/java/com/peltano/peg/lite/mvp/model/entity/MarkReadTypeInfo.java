/*
 * Setter-only body identifying the user and a message type; the setter accepts any int, with no
 * check against the listed families.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of read-msg-type; msgType is a family (10, 20, 30 or 40).
 */
public class MarkReadTypeInfo {
    private String userId;
    private String token;
    private int msgType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
