/*
 * Setter-only body marking a scheme as used, with the user's id and token and the glasses'
 * firmware version.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * Body of markSchemeUsed.
 */
public class MarkSchemeBean {
    /**
     * Unlike the scheme-detail body, the scheme number is a String here, so the caller converts it
     * first.
     */
    private String schemeNum;
    private String userId;
    private String token;
    private String fwVersion;

    public void setSchemeNum(String schemeNum) {
        this.schemeNum = schemeNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }
}
