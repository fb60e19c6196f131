/*
 * Turns a list of CityInformation into an observable that emits each element in list order, which
 * fits a flatMap step; an empty list gives a source that completes without emitting.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.entity.jetLag.CityInformation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class CityInformationFlattener implements Function<List<CityInformation>, ObservableSource<CityInformation>> {
    final AddStrokeModel model;

    CityInformationFlattener(AddStrokeModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<CityInformation> apply(List<CityInformation> list) throws Exception {
        return flattenList(list);
    }

    public ObservableSource<CityInformation> flattenList(final List<CityInformation> list) throws Exception {
        // Items are read from the list when the source is subscribed, not when this method runs.
        return Observable.fromIterable(list);
    }
}
