/*
 * Declares a message-list view and a model that fetches messages with a QueryUseMessage and marks
 * messages read by type.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessages(List<MessageData> list);

        void refreshView();
    }

    interface Model extends IModel {
        /**
         * The model emits AllMessageData, but showMessages takes a List of MessageData, so the two
         * types are not passed straight from one to the other.
         */
        Observable<AllMessageData> getMessages(QueryUseMessage queryUseMessage);

        Observable<BaseResponse> markReadType(MarkReadTypeInfo markReadTypeInfo);

    }
}
