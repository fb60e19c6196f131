package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * One offered answer of a template question.
 */
public class QuestionAnswer {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
