/*
 * Setter-only body asking for one scheme's details by its number, with the user's id and token.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * Body of scheme-detail.
 */
public class CheckSchemeBean {
    /**
     * An int here, so an unset number is sent as 0.
     */
    private int schemeNum;
    private String userId;
    private String token;

    public void setSchemeNum(int schemeNum) {
        this.schemeNum = schemeNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
