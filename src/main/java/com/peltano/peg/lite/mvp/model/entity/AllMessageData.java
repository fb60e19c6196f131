/*
 * Holds the message list; getList() returns the field itself, null if it was never set.
 */
package com.peltano.peg.lite.mvp.model.entity;

import java.util.List;

/**
 * Payload of query-msg.
 */
public class AllMessageData {
    private List<MessageData> list;

    public List<MessageData> getList() {
        return list;
    }
}
