/*
 * The destination counterpart of FromCityInformation: a city name plus a list of ToCityUseMethod
 * entries, stored and returned by reference.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

import java.util.List;

public class ToCityInformation {
    private String city;
    /**
     * This is null until setToTimerList is called.
     */
    private List<ToCityUseMethod> toTimerList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<ToCityUseMethod> getToTimerList() {
        return toTimerList;
    }

    public void setToTimerList(List<ToCityUseMethod> toTimerList) {
        this.toTimerList = toTimerList;
    }
}
