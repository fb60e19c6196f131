package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * A light scheme; data is comma-separated ints, dayStart and dayEnd are seconds of the day, schemeDuration seconds.
 */
public class SchemeBean {
    private int schemeNum;
    private String schemeDesc;
    private String data;
    private int schemePlaytime;
    private int dayStart;
    private int dayEnd;
    private int schemeDuration;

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

    public int getDayStart() {
        return dayStart;
    }

    public int getDayEnd() {
        return dayEnd;
    }

    public int getSchemeDuration() {
        return schemeDuration;
    }
}
