/*
 * Setter-only answer to one template question, copying its id, title and type. Serializable, so
 * the list it is given must be serialisable too.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

import java.io.Serializable;
import java.util.List;

/**
 * The user's answer to one template question.
 */
public class QuestionResponse implements Serializable {
    private int questionId;
    private String title;
    private int type;
    /**
     * A list of strings, so one answer can hold several values, as a multiple-choice question
     * needs.
     */
    private List<String> result;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
