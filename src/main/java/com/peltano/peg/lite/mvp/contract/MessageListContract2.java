/*
 * Pairs a message-list view with a model. The view has refresh, loading, read and unread toggles
 * and an empty state; the model fetches a user's messages wrapped in one AllMessageData.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;

import io.reactivex.Observable;

import java.util.List;

public interface MessageListContract2 {

    interface View2 extends com.jess.arms.mvp.IView {

        void showEnabled(boolean input);

        void showRefresh(boolean input);

        void showLoading();

        void hideLoading();

        void showMessages(List<MessageData> input);

        /**
         * showUnread and showRead each take a boolean toggle, kept apart from the list passed to
         * showMessages.
         */
        void showUnread(boolean input);

        void showRead(boolean input);

        void showEmpty();

    }

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<AllMessageData> queryAllMessages(UserInfoBase userInfoBase);

    }

}
