/*
 * Chains a second request after an earlier call in AuthorizeMessagePresenter. The incoming
 * BaseResponse is ignored; instead, a QueryUseMessage built from stored credentials is sent to the
 * model's getMessages. Because the result is an ObservableSource, it fits a flatMap, so the
 * message response replaces the first response in the stream.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class QueryMessageMapper implements Function {
    final AuthorizeMessagePresenter presenter;

    QueryMessageMapper(AuthorizeMessagePresenter authorizeMessagePresenter) {
        this.presenter = authorizeMessagePresenter;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return buildQueryMessage((BaseResponse) obj);
    }

    public ObservableSource<AllMessageData> buildQueryMessage(BaseResponse baseResponse) throws Exception {
        QueryUseMessage queryUseMessage = new QueryUseMessage();
        // User id and token are read from stored preferences under "userid" and "token" at the
        // moment the first response arrives, not when the mapper is created.
        queryUseMessage.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "userid"));
        queryUseMessage.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "token"));
        queryUseMessage.setType(20);
        return ((MessageActionContract.Model) presenter.mModel).getMessages(queryUseMessage);
    }
}
