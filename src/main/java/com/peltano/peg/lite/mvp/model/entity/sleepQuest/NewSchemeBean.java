/*
 * Read-only scheme returned for a finished questionnaire: id, number, description, data and play
 * time, filled only from outside since there are no setters.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * The scheme a questionnaire assigned; data is comma-separated ints.
 */
public class NewSchemeBean {
    private int schemeId;
    private int schemeNum;
    private String schemeDesc;
    /**
     * Kept as the raw string; splitting it into numbers is left to whoever reads it.
     */
    private String data;
    private int schemePlaytime;

    public int getSchemeId() {
        return schemeId;
    }

    public int getSchemeNum() {
        return schemeNum;
    }

    public String getSchemeDesc() {
        return schemeDesc;
    }

    public String getData() {
        return data;
    }

    public int getSchemePlaytime() {
        return schemePlaytime;
    }
}
