/*
 * Setter-only body for creating a jet-lag plan from a departure and a destination city, the user's
 * sleep and wake hours, a start time, a language and the user's id and token.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * Body of add-glass-plan; goToBed and wakeUp are hours, dateTime epoch milliseconds.
 */
public class GlassPlan {
    /**
     * The city ids are boxed, so an unset id stays null, while the int hours and the long time
     * default to 0 when never set.
     */
    private Integer fromCityId;
    private Integer toCityId;
    private int goToBed;
    private int wakeUp;
    private long dateTime;
    private String language;
    private String userId;
    private String token;

    public void setFromCityId(Integer fromCityId) {
        this.fromCityId = fromCityId;
    }

    public void setToCityId(Integer toCityId) {
        this.toCityId = toCityId;
    }

    public void setGoToBed(int goToBed) {
        this.goToBed = goToBed;
    }

    public void setWakeUp(int wakeUp) {
        this.wakeUp = wakeUp;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
