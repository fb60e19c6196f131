package com.peltano.peg.lite.mvp.model.entity;

/**
 * One entry of the users list.
 */
public class User {
    private int id;
    private String login;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }
}
