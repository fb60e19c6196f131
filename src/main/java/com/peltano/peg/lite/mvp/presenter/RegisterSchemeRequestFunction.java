package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityActiveInfo;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.c.d;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class RegisterSchemeRequestFunction implements Function<Object, Object> {
    final RegisterPresenter presenter;

    RegisterSchemeRequestFunction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Object apply(Object value) throws Exception {
        return buildSchemeRequest((CityActiveInfo) value);
    }

    /**
     * The city info is not used. The request depends only on the d.a lookups for "userid" and
     * "token", so it follows the city step only because of chain order.
     */
    public ObservableSource<NewSchemeData> buildSchemeRequest(final CityActiveInfo info) throws Exception {
        UserInfoBase base = new UserInfoBase();
        base.setUserId(d.a(presenter.application, "userid"));
        base.setToken(d.a(presenter.application, "token"));
        // presenter.model must be a LoginContract.Model, or the cast throws.
        return ((LoginContract.Model) presenter.model).getSleepScheme(base);
    }
}
