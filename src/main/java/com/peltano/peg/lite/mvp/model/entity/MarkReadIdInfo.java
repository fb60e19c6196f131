/*
 * Setter-only body naming one message by msgId for the given user; an unset msgId stays 0.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of read-msg.
 */
public class MarkReadIdInfo {
    private String userId;
    private String token;
    private int msgId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
