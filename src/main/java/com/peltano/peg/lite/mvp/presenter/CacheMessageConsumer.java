package com.peltano.peg.lite.mvp.presenter;

import com.jess.arms.utils.ArmsUtils;
import com.peltano.peg.lite.app.ble.CacheHelper;
import com.peltano.peg.lite.mvp.model.entity.UnreadMessageData;
import io.reactivex.functions.Consumer;

/**
 * Keeps the unread flags in the cache, where the message screens update them as messages are read.
 */
class CacheMessageConsumer implements Consumer<UnreadMessageData> {
    final MainPresenter presenter;

    CacheMessageConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UnreadMessageData value) throws Exception {
        CacheHelper.getInstance(presenter.application).put("use_has_message",
                ArmsUtils.obtainAppComponentFromContext(presenter.application).gson().toJson(value));
    }
}
