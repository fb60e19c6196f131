/*
 * Request body with setters only for account, password, phoneSystem and language; the class does
 * no hashing or validation itself, so password must already be in the form the caller intends to
 * send.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of login; password is the client-side digest.
 */
public class LoginPasswordRequestBody {
    private String account;
    private String password;
    private String phoneSystem;
    private String language;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
