/*
 * Pairs an origin city name with a list of FromCityUseMethod entries. The list is stored and
 * returned as the same reference, so a change made by any holder is seen by all.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

import java.util.List;

public class FromCityInformation {
    private String city;
    /**
     * This is null until setFromTimerList is called.
     */
    private List<FromCityUseMethod> fromTimerList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<FromCityUseMethod> getFromTimerList() {
        return fromTimerList;
    }

    public void setFromTimerList(List<FromCityUseMethod> fromTimerList) {
        this.fromTimerList = fromTimerList;
    }
}
