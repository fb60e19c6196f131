/*
 * Unlike the setter-only bodies, each field here has both a getter and a setter, so a caller can
 * fill the object and read each part back out. An unset field stays null.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * The parts of submit-user-question besides the images.
 */
public class SubmitQuestionData {
    private String question;
    private String userId;
    private String token;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
