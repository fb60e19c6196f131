/*
 * Error consumer for the user info update: every Throwable, of any type, produces the same fixed
 * centered toast through the presenter's application, and the error is not passed on.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class UserInfoUpdateErrorConsumer implements Consumer<Throwable> {
    final UserInfoPresenter presenter;
    UserInfoUpdateErrorConsumer(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleUpdateError(throwable);
    }

    public void handleUpdateError(Throwable throwable) throws Exception{
        ToastUtils.showCenteredToast(presenter.application,"更新数据异常", 2);
    }
}
