/*
 * Chains a follow-up request after a BaseResponse without reading that response. It builds a
 * QueryUseMessage from the stored user id and token and returns the model's getMessages observable
 * for the caller to subscribe to or flatten.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class QueryUseMessageFunction implements Function<BaseResponse, ObservableSource<AllMessageData>> {
    final AuthorizeMessagePresenter presenter;

    QueryUseMessageFunction(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<AllMessageData> apply(BaseResponse it) throws Exception {
        QueryUseMessage queryUseMessage = new QueryUseMessage();
        // Both values are read through the presenter's application on every call, so the latest
        // stored credentials are used.
        queryUseMessage.setUserId(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "userid"));
        queryUseMessage.setToken(com.jess.arms.utils.DataHelper.getStringSF(presenter.application, "token"));
        queryUseMessage.setType(20);
        // The cast requires presenter.mModel to implement MessageActionContract.Model, otherwise a
        // ClassCastException is thrown.
        return ((MessageActionContract.Model) presenter.mModel).getMessages(queryUseMessage);
    }
}
