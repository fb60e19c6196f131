/*
 * Pairs a view that shows messages, loading and an empty state with a model. The model queries
 * messages by a QueryUseMessage and marks them read by a MarkReadTypeInfo.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;

import io.reactivex.Observable;

import java.util.List;

public interface MessageReadContract {

    interface View2 extends com.jess.arms.mvp.IView {

        void showMessages(List<MessageData> input);

        void showLoading();

        void hideLoading();

        void showEmpty();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<AllMessageData> queryMessages(QueryUseMessage input);

        /**
         * Returns only a raw BaseResponse, so refreshing the shown list takes a separate
         * queryMessages call.
         */
        Observable<BaseResponse> markRead(MarkReadTypeInfo input);

    }

}
