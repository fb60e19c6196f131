/*
 * Receives the result of a Umeng third-party sign-in and hands it to the register presenter:
 * success data goes to loginWithWeChat and a failure's message to verifyAccount, while start and
 * cancel do nothing.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class RegisterUmengAuthListener implements UMAuthListener {
    final RegisterActivity activity;

    RegisterUmengAuthListener(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        if (activity.mPresenter != null) {
            activity.mPresenter.loginWithWeChat(map);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        if (activity.mPresenter != null) {
            // getMessage() may return null, and that null is passed on as is.
            activity.mPresenter.verifyAccount(throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
