/*
 * Read-only message bean: every field has a getter and none a setter, so instances are filled from
 * outside the class.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * One message. readFlag 1 unread, 2 read; remark holds the faq id (type 10) or the MAC (types 21-23).
 */
public class MessageData {
    private int msgId;
    /**
     * The getter for msgtype is getMsgtype, with a lowercase t, unlike getMsgId.
     */
    private int msgtype;
    private String title;
    private String msg;
    private long createTime;
    private int readFlag;
    private String remark;
    private String fromUuid;
    /**
     * authStatus and readFlag are plain ints; this class does not check their ranges.
     */
    private int authStatus;

    public int getMsgId() {
        return msgId;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getFromUuid() {
        return fromUuid;
    }

    public int getAuthStatus() {
        return authStatus;
    }
}
