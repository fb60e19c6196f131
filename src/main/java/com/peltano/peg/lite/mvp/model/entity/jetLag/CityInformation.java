/*
 * Read-only city entry of id, city name and country. The id is a boxed Integer, so it is null
 * until something fills it.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * One city of query-city-list.
 */
public class CityInformation {
    private Integer id;
    private String city;
    private String country;

    public Integer getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
