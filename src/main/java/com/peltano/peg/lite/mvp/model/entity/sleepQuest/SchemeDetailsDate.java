/*
 * Pairs a SchemeBean with its SleepResultBean in one holder. Both start null and are only set and
 * read through the plain accessors.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

public class SchemeDetailsDate {

    private SchemeBean scheme;
    private SleepResultBean sleepResult;

    public SchemeBean getScheme() {
        return scheme;
    }

    public void setScheme(SchemeBean scheme) {
        this.scheme = scheme;
    }

    public SleepResultBean getSleepResult() {
        return sleepResult;
    }

    public void setSleepResult(SleepResultBean sleepResult) {
        this.sleepResult = sleepResult;
    }
}
