package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of query-msg and query-faq filtered by type.
 */
public class QueryUseMessage {
    private String userId;
    private String token;
    private int type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }
}
