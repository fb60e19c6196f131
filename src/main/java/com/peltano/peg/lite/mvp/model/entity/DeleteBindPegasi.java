/*
 * Request body filled through setters only; each field stays null until its setter is called.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of del-bind; objId is the binding id.
 */
public class DeleteBindPegasi {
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
