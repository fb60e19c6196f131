/*
 * One entry in the destination city's list: a long date, two Strings and two int codes, with plain
 * getters and setters and no validation.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

public class ToCityUseMethod {
    /**
     * The date is stored as given with no conversion. Unset, it reads as 0.
     */
    private long date;
    private String active;
    private String timerPeriod;
    /**
     * FromCityUseMethod has matching fields, so code that copies between the two types can map
     * each field by name.
     */
    private int activeType;
    private int status;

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

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
