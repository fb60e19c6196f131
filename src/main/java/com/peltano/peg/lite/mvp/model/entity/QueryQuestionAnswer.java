package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of query-user-question and query-faq-answer; objId is the question or faq id.
 */
public class QueryQuestionAnswer {
    private String objId;
    private String userId;
    private String token;

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
