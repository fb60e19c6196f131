/*
 * Accepts a BaseResponse for JetLagSchemePresenter and does nothing with it.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

/** 时差方案-响应回调 */
class JetLagSchemeResponseConsumer implements Consumer<BaseResponse> {
    final JetLagSchemePresenter presenter;
    JetLagSchemeResponseConsumer(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        onResponse(baseResponse);
    }

    /**
     * The empty body lets a subscription take success items with no effect on the view or on
     * stored data.
     */
    public void onResponse(BaseResponse baseResponse) throws Exception {
    }
}
