/*
 * Read-only pair of texts, result and advice, with no setters, so only deserialisation fills them.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Payload of add-questionnaire.
 */
public class SleepQuestData {
    private String result;
    private String advise;

    public String getResult() {
        return result;
    }

    public String getAdvise() {
        return advise;
    }
}
