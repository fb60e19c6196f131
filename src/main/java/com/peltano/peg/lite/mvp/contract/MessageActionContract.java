/*
 * Serves a message screen that also acts on messages. The model fetches all messages by a
 * QueryUseMessage, marks read by type or by id, and grants or revokes an authorisation. The view
 * shows loading and a MessageData list, and refreshes itself.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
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

public interface MessageActionContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessages(List<MessageData> list);

        void refreshView();
    }

    interface Model extends IModel {
        Observable<AllMessageData> getMessages(QueryUseMessage queryUseMessage);

        Observable<BaseResponse> markReadType(MarkReadTypeInfo markReadTypeInfo);

        Observable<BaseResponse> markRead(MarkReadIdInfo idInfo);

        /**
         * Grant and revoke take the same AgreeAuthorizedInfo type; which method is called decides
         * the action.
         */
        Observable<BaseResponse> agreeAuthorized(AgreeAuthorizedInfo agreeAuthorizedInfo);

        Observable<BaseResponse> revokeAuthorized(AgreeAuthorizedInfo agreeAuthorizedInfo);

    }
}
