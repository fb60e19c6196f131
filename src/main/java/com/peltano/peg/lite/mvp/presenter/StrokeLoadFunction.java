/*
 * Function that ignores the incoming RetimerReminderResult and switches to the model's user city
 * time stream. It builds a UserInfoBase from the user id and token stored in shared preferences.
 * It then requests the stream with the flag set to true.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.jetLag.RetimerReminderResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class StrokeLoadFunction implements Function<RetimerReminderResult, ObservableSource<CityTimeActive>> {

    final AddStrokePresenter presenter;
    StrokeLoadFunction(AddStrokePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<CityTimeActive> apply(RetimerReminderResult result) throws Exception {
        return loadCityTimes(result);
    }

    public ObservableSource<CityTimeActive> loadCityTimes(RetimerReminderResult result) throws Exception{
        UserInfoBase user = new UserInfoBase();
        user.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.application,"userid"));
        user.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.application,"token"));

        // The cast throws ClassCastException if the presenter's model does not implement
        // JetLagContract.Model.
        return ((JetLagContract.Model) presenter.mModel).getUserCityTime(user, true);
    }
}
