package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * The backend has the glasses information again, so it is not sent on the next connection.
 */
class RebindSuccessConsumer implements Consumer<BaseResponse> {
    final MainPresenter presenter;

    RebindSuccessConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse value) throws Exception {
        if (value.getCode() == 0) {
            ConfigPrefs.saveBoolean(presenter.application, "reupload_glass_information_server", false);
        }
    }
}
