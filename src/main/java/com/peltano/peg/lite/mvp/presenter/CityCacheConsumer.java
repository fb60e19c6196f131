/*
 * Caches a looked-up city's id in AddStrokePresenter.cityIdMap, under a key built from the city
 * and country names.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.jetLag.CityInformation;

import io.reactivex.functions.Consumer;

class CityCacheConsumer implements Consumer {
     final AddStrokePresenter presenter;

     CityCacheConsumer(AddStrokePresenter addStrokePresenter) {
        this.presenter = addStrokePresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        cacheCityId((CityInformation) obj);
    }

    public void cacheCityId(CityInformation body) throws Exception {
        // The key is city + "," + country; for example, Paris and France give "Paris,France". A
        // later result for the same pair replaces the stored id.
        presenter.cityIdMap.put(body.getCity() + "," + body.getCountry(), body.getId());
    }
}
