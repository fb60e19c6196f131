/*
 * Request body with setters only; nothing in the class reads the fields back, so they are consumed
 * wherever the object is serialized.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of agree-bind-ask and remove-auth: the owner answers an access request.
 */
public class AgreeAuthorizedInfo {
    private String userId;
    private String token;
    private String userName;
    private String macAddr;
    /**
     * msgId is a primitive int, so if never set it holds 0 rather than null.
     */
    private int msgId;
    private String authAskUserId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setAuthAskUserId(String authAskUserId) {
        this.authAskUserId = authAskUserId;
    }
}
