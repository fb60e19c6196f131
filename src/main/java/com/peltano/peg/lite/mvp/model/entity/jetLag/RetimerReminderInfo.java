package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * Body of reminder; id is the plan id, reminder 1 on and 0 off.
 */
public class RetimerReminderInfo {
    private String id;
    private int reminder;
    private String userId;
    private String token;

    public void setId(String id) {
        this.id = id;
    }

    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
