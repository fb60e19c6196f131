/*
 * Request body for account registration that callers fill through setters only; the class has no
 * getters, so its fields are never read back here.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of register; code is the sms code.
 */
public class RegisterRequestBody {
    private String account;
    private String password;
    private String code;
    /**
     * The four phone fields describe the client device and travel with the credentials; nothing
     * here checks or fills them, so an unset one stays null.
     */
    private String phoneSystem;
    private String phoneAppVersion;
    private String phoneSystemVersion;
    private String phoneType;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setPhoneAppVersion(String phoneAppVersion) {
        this.phoneAppVersion = phoneAppVersion;
    }

    public void setPhoneSystemVersion(String phoneSystemVersion) {
        this.phoneSystemVersion = phoneSystemVersion;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
}
