/*
 * Pairs a view told only of bind success with a model that sends a GlassBindAsk and emits a
 * BaseResponse.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.GlassBindAsk;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GlassBindContract {

    interface View2 extends IView {
        /**
         * This view declares no failure callback, only this success one.
         */
        void onBindSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> askGlassBind(GlassBindAsk glassBindAsk);
    }
}
