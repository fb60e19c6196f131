/*
 * Turns a CityActiveInfo emission into a new-scheme query, which fits a flatMap stage after
 * CityTimeActiveFunction. The CityActiveInfo argument is ignored. The query is built only from the
 * "userid" and "token" strings stored in shared preferences and is passed to
 * presenter.mModel.queryNewScheme.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.utils.DataHelper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的获取新方案函数类
 */
class NewSchemeFunction implements Function<CityActiveInfo, ObservableSource<NewSchemeData>> {
    final LoginActivityPresenter presenter;

    NewSchemeFunction(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<NewSchemeData> apply(CityActiveInfo cityActiveInfo) throws Exception {
        // The trip data is passed along but never read. Only stored credentials shape the request.
        return fetchNewScheme(cityActiveInfo);
    }

    public ObservableSource<NewSchemeData> fetchNewScheme(CityActiveInfo cityActiveInfo) throws Exception {
        UserInfoBase base = new UserInfoBase();
        // These values are read at call time, so they reflect what login last saved. Whatever
        // getStringSF returns for a missing key is sent unchanged.
        base.setUserId(DataHelper.getStringSF(presenter.application, "userid"));
        base.setToken(DataHelper.getStringSF(presenter.application, "token"));
        // Whatever presenter.mModel.queryNewScheme returns becomes the next stage of the stream.
        ObservableSource<NewSchemeData> observable = presenter.mModel.queryNewScheme(base);
        return observable;
    }
}
