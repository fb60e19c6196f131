/*
 * Setter-only body for resetting a password: the account, the new password and the code, each set
 * independently, so any field left unset stays null.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of update-password; verifyCode is the sms code.
 */
public class UpdatePasswordRequestBody {
    private String account;
    private String password;
    private String verifyCode;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
