/*
 * flatMap step that ignores the incoming BaseResponse and starts a new message query. It builds a
 * QueryUseMessage from the user id and token saved through DataHelper, plus type 30, and returns
 * the model's getMessages stream.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 处理消息查询
 */
class QueryMessageFunction implements Function<BaseResponse, ObservableSource<AllMessageData>> {

    final DeviceMessagePresenter presenter;

    QueryMessageFunction(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<AllMessageData> apply(BaseResponse baseResponse) throws Exception {
        return queryMessages(baseResponse);
    }

    public ObservableSource<AllMessageData> queryMessages(BaseResponse baseResponse) throws Exception {
        // A new request object is built on each call, so separate queries share no request state.
        QueryUseMessage queryUseMessage = new QueryUseMessage();
        // The userid and token keys are read at call time, so a value stored just before this step
        // is the one sent.
        queryUseMessage.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.mApplication, "userid"));
        queryUseMessage.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.mApplication, "token"));
        queryUseMessage.setType(30);
        // The returned stream becomes the flatMap output, so downstream steps see AllMessageData,
        // not the original BaseResponse.
        return presenter.mModel.getMessages(queryUseMessage);
    }
}
