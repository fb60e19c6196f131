package com.peltano.peg.lite.mvp.model.entity;

import java.util.List;

/**
 * Reply of query-user-question, which carries code and msg itself.
 */
public class QuestionAnswerInfo {
    private int code;
    private String msg;
    private List<QuestionAnswerData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<QuestionAnswerData> getData() {
        return data;
    }
}
