package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;

import io.reactivex.functions.Consumer;

class UpdateErrorConsumer implements Consumer<Throwable> {
    final UserQuestPresenter presenter;

    UpdateErrorConsumer(UserQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onUpdateError(throwable);
    }

    public void onUpdateError(Throwable throwable) throws Exception {
        // Only Fault errors show a toast; every other throwable is dropped here without any
        // message.
        if (throwable instanceof Fault) {
            ToastUtils.show(presenter.application, "更新数据异常", 2);
        }
    }
}
