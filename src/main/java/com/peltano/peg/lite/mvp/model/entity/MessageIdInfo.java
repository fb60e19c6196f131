/*
 * Setter-only body naming a message by msgId and msgType for a user; both ints default to 0 when
 * not set, and the strings to null.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of query-msg-by-msgId.
 */
public class MessageIdInfo {
    private String userId;
    private String token;
    private int msgId;
    private int msgType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
