package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * Reply of reminder, which carries code and msg itself.
 */
public class RetimerReminderResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
