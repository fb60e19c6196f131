/*
 * Setter-only body for a third-party sign-in, holding the tokens and identity fields a social
 * platform returned together with device and language details. Every field is an independent
 * String with one setter and no getter, so any field left unset stays null.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of connectLogin.
 */
public class WeChatLoginInfo {
    private String accessSecret;
    private String accessToken;
    private String language;
    private String openId;
    private String phoneSystem;
    private String picture;
    private String platformName;
    /**
     * The refresh token sits beside the access token and secret, so the body carries every
     * credential of the third-party session as plain text.
     */
    private String refreshToken;
    private String unionId;
    private String userName;
    private String weiboId;

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }
}
