package com.peltano.peg.lite.mvp.model.entity;

/**
 * One answer of the short sleep questionnaire.
 */
public class SleepQuestInfo {
    private int questionId;
    private String result;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
