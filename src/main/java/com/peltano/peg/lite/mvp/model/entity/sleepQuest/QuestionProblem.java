package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

import java.util.List;

/**
 * One template question; type 1 and 5 single choice, 2 multiple choice, 3 and 4 time.
 */
public class QuestionProblem {
    private int id;
    private String title;
    private int type;
    private List<QuestionAnswer> result;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<QuestionAnswer> getResult() {
        return result;
    }
}
