/*
 * Setter-only request body pairing an account with its smsCode and the client's phoneSystem and
 * language; every field is a string and stays null until set.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of sms-code-login.
 */
public class LoginVerificationRequestBody {
    private String account;
    private String smsCode;
    private String phoneSystem;
    private String language;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
