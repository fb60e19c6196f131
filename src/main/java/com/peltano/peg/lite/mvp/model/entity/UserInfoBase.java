package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of the calls that need only the signed-in user.
 */
public class UserInfoBase {
    private String userId;
    private String token;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
