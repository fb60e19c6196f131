/*
 * Keeps the same view as the message contract and adds marking a single message read by id to the
 * model's fetch and mark-by-type calls.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageListContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessages(List<MessageData> list);

        void refreshView();
    }

    interface Model extends IModel {
        Observable<AllMessageData> getMessages(QueryUseMessage queryUseMessage);

        Observable<BaseResponse> markReadType(MarkReadTypeInfo markReadTypeInfo);

        /**
         * Marks one message by MarkReadIdInfo, where markReadType marks by MarkReadTypeInfo; both
         * emit a BaseResponse.
         */
        Observable<BaseResponse> markRead(MarkReadIdInfo idInfo);

    }
}
