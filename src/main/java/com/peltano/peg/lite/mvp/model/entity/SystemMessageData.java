/*
 * Plain mutable record of one system message, with one getter and one setter per field.
 * Serializable needs every field to be serialisable too; these are primitives and Strings, so a
 * new field must keep to that.
 */
package com.peltano.peg.lite.mvp.model.entity;

import java.io.Serializable;

/**
 * A system message passed to its detail screen as an intent extra.
 */
public class SystemMessageData implements Serializable {
    private int msgId;
    private int msgType;
    private String title;
    private String msg;
    private long createTime;
    /**
     * readFlag is an int, not a boolean; this class gives its values no meaning and does not check
     * them, and it starts at 0.
     */
    private int readFlag;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }
}
