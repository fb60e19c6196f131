/*
 * Takes the message record fetched for a push and passes it to the main view held by the
 * presenter, choosing the view call by the record's type. Type 22 is the only case that also
 * changes presenter state: it leaves the record's remark in agreedMacAddress.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.text.TextUtils;
import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.model.entity.PushMessage;
import io.reactivex.functions.Consumer;

/**
 * The pushed authorisation message, fetched by id, is shown as its popup: a request from another account (21),
 * a request of this account agreed (22) or an authorisation removed (23).
 */
class PushMessageConsumer implements Consumer<MessageData> {
    final MainPresenter presenter;
    final PushMessage message;

    PushMessageConsumer(MainPresenter presenter, PushMessage message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void accept(MessageData value) throws Exception {
        switch (value.getMsgtype()) {
            case 21:
                AgreeAuthorizedInfo info = new AgreeAuthorizedInfo();
                // The confirm answer is built for the logged-in account, with its id, token and
                // name read from the saved preferences. The record's remark goes in as the
                // glasses' MAC address, and fromUuid names the asking account.
                info.setUserId(DataHelper.getStringSF(presenter.application, "userid"));
                info.setToken(DataHelper.getStringSF(presenter.application, "token"));
                info.setUserName(DataHelper.getStringSF(presenter.application, "name"));
                info.setMacAddr(value.getRemark());
                info.setMsgId(value.getMsgId());
                info.setAuthAskUserId(value.getFromUuid());
                presenter.mRootView.showAgreed(value.getMsg(), info);
                break;
            case 22:
                // This is stored before the popup shows, so the presenter holds the address even
                // if the popup is never confirmed.
                presenter.agreedMacAddress = value.getRemark();
                presenter.mRootView.showText(value.getMsg());
                break;
            case 23:
                presenter.mRootView.showPair(value.getRemark(), value.getMsg());
                break;
            default:
                // Any other type is shown as an error only when it has text. A null or empty msg
                // shows nothing.
                if (!TextUtils.isEmpty(value.getMsg())) {
                    presenter.mRootView.showError(value.getMsg());
                }
                break;
        }
    }
}
