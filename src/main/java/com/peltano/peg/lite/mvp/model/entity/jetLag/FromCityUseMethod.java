/*
 * One entry in the origin city's list: a long date, two Strings and two int codes, held with plain
 * getters and setters and no checks.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

public class FromCityUseMethod {
    /**
     * The date is stored as a raw long with no conversion, and nothing in this class fixes its
     * unit.
     */
    private long date;
    private String active;
    private String timerPeriod;
    /**
     * ToCityUseMethod holds the same five fields with the same types. Only the order of status and
     * activeType differs.
     */
    private int status;
    private int activeType;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getTimerPeriod() {
        return timerPeriod;
    }

    public void setTimerPeriod(String timerPeriod) {
        this.timerPeriod = timerPeriod;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }
}
