/*
 * Turns a CityActiveInfo, the type RegisterCityActiveFunction returns, into a sleep-scheme request
 * built from the user id and token stored in preferences.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.utils.DataHelper;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class RegisterSchemeRequestFunction implements Function<Object, ObservableSource<NewSchemeData>> {
    final RegisterPresenter presenter;

    RegisterSchemeRequestFunction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public ObservableSource<NewSchemeData> apply(Object value) throws Exception {
        // The cast throws for any value that is not a CityActiveInfo; null passes through.
        return buildSchemeRequest((CityActiveInfo) value);
    }

    public ObservableSource<NewSchemeData> buildSchemeRequest(final CityActiveInfo info) throws Exception {
        // Both values are read from preferences on every call, so a token saved after login is
        // picked up here.
        UserInfoBase base = new UserInfoBase();
        base.setUserId(DataHelper.getStringSF(presenter.application, "userid"));
        base.setToken(DataHelper.getStringSF(presenter.application, "token"));
        // presenter.mModel must be a LoginContract.Model, or the cast throws.
        return ((LoginContract.Model) presenter.mModel).getSleepScheme(base);
    }
}
