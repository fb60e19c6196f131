/*
 * Stores four integers for a sleep result: effective, positive and usage rates plus a score. The
 * accessors pass values through unchanged, so the code sets no range or unit on them, and each
 * starts at zero.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

public class SleepResultBean {

    private int effectiveRate;
    private int positiveRate;
    private int score;
    private int usageRate;

    public int getPositiveRate() {
        return positiveRate;
    }

    public void setPositiveRate(int positiveRate) {
        this.positiveRate = positiveRate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUsageRate() {
        return usageRate;
    }

    public void setUsageRate(int usageRate) {
        this.usageRate = usageRate;
    }

    public int getEffectiveRate() {
        return effectiveRate;
    }

    public void setEffectiveRate(int effectiveRate) {
        this.effectiveRate = effectiveRate;
    }
}
