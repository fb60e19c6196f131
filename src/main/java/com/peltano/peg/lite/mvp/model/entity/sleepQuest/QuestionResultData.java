/*
 * Setter-only body sending a filled template: its id, the user's id and token, and one response
 * per question. The list is stored by reference, so later edits show here.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

import java.util.List;

/**
 * Body of add-qs-template.
 */
public class QuestionResultData {
    private int templateId;
    private String userId;
    private String token;
    private List<QuestionResponse> list;

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setList(List<QuestionResponse> list) {
        this.list = list;
    }
}
