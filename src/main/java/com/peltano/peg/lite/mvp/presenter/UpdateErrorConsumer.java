/*
 * Reacts to a failed update on the UserQuestPresenter by showing a fixed toast through the
 * presenter's Application. The throwable itself is not inspected.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;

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

    /**
     * Needs presenter.application, which the factory or the members injector assigns after
     * construction.
     */
    public void onUpdateError(Throwable throwable) throws Exception {
        // Fault errors and every other throwable show the same toast message.
        ToastUtils.show(presenter.application, "更新数据异常", 2);
    }
}
