/*
 * Read-only bean with a getter for each field and no setters, so values only arrive from outside
 * the class.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * The signed-in user as login, register and update-info return it; birthday is epoch milliseconds.
 */
public class LoginData {
    private String userId;
    private String token;
    private String name;
    private String picture;
    /**
     * Numeric fields are primitives: when never set they read as 0 or 0.0f, which callers cannot
     * tell apart from a real zero.
     */
    private int gender;
    private long birthday;
    private float height;
    private float weight;
    private int userQuestIsFillIn;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public float getHeight() {
        return height;
    }

    public float getWeight() {
        return weight;
    }

    public int getUserQuestIsFillIn() {
        return userQuestIsFillIn;
    }
}
