/*
 * Single-field bean; getAnswer() returns null until answer is set.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * An answer text.
 */
public class QuestionAnswerData {
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
