/*
 * Setter-only body pairing the user's id and token with the answers; the list reference is stored
 * as given, so later edits to that list show here.
 */
package com.peltano.peg.lite.mvp.model.entity;

import java.util.List;

/**
 * Body of add-questionnaire.
 */
public class SubmitSleepQuestInfo {
    private String userId;
    private String token;
    private List<SleepQuestInfo> list;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setList(List<SleepQuestInfo> list) {
        this.list = list;
    }
}
