/*
 * Read-only bean exposing userId, msgId and msgType through getters; the ints read as 0 when not
 * set.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Custom content of a push notification.
 */
public class PushMessage {
    private String userId;
    private int msgId;
    private int msgType;

    public String getUserId() {
        return userId;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }
}
