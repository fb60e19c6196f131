/*
 * flatMap step that discards its BaseResponse input and queries messages again. It builds a
 * QueryUseMessage from the stored userid and token and type 30, then returns mModel.getMessages.
 * Its body is the same as QueryMessageFunction's.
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
class QueryMessageRetryFunction implements Function<BaseResponse, ObservableSource<AllMessageData>> {

    final DeviceMessagePresenter presenter;

    QueryMessageRetryFunction(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<AllMessageData> apply(BaseResponse baseResponse) throws Exception {
        return retryQueryMessages(baseResponse);
    }

    public ObservableSource<AllMessageData> retryQueryMessages(BaseResponse baseResponse) throws Exception {
        // Built fresh each time, so a repeated call never reuses the previous request.
        QueryUseMessage queryUseMessage = new QueryUseMessage();
        // userid and token are read through DataHelper on each call, not once at construction, so
        // later changes to them are picked up.
        queryUseMessage.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.mApplication, "userid"));
        queryUseMessage.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.mApplication, "token"));
        queryUseMessage.setType(30);
        // Any failure from getMessages travels down this returned stream to the subscriber's error
        // handling.
        return presenter.mModel.getMessages(queryUseMessage);
    }
}
