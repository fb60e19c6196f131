/*
 * Request body built through setters only, carrying the caller's userId, token and userName
 * together with the target glasses and owner.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of bind-ask: asks the owner authUserId for access to the glasses macAddr.
 */
public class GlassBindAsk {
    private String userId;
    private String token;
    private String userName;
    private String macAddr;
    /**
     * All five fields are strings and stay null until set; the class never reads them.
     */
    private String authUserId;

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

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }
}
