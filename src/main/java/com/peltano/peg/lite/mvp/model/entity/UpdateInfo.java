/*
 * Setter-only body of a profile update carrying the user's id and token plus name, gender,
 * birthday, height and weight; nothing here validates any value.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of update-info; birthday is the text "year-month-day".
 */
public class UpdateInfo {
    private String userId;
    private String token;
    private String name;
    /**
     * gender, height and weight are ints that default to 0 when never set, and the body then
     * carries 0 like any other value.
     */
    private int gender;
    private String birthday;
    private int height;
    private int weight;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
