/*
 * Error consumer for a picture update: every Throwable, of any type, ends in the same centered
 * failure toast, shown through the presenter's application.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class PictureUpdateErrorConsumer implements Consumer<Throwable>{

    final UserInfoPresenter presenter;

    PictureUpdateErrorConsumer(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onPictureUpdateError(throwable);
    }

    public void onPictureUpdateError(Throwable ths) throws Exception{
        // The throwable is neither read nor rethrown.
        ToastUtils.showCenteredToastById(presenter.application,R.string.update_picture_fail,2);
    }
}
