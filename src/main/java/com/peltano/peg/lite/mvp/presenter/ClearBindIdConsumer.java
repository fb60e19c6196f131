/*
 * RxJava success callback for an unbind request: code 0 blanks the stored bind id, and any other
 * code shows the backend's message on the presenter's view.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * The backend removed the binding: the stored bind id goes too.
 */
class ClearBindIdConsumer implements Consumer<BaseResponse> {
    final MainPresenter presenter;

    ClearBindIdConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse value) throws Exception {
        if (value.getCode() == 0) {
            // The key is set to an empty string rather than removed.
            DataHelper.setStringSF(presenter.application, "bind_glass_id", "");
        } else {
            presenter.mRootView.showError(value.getMsg());
        }
    }
}
