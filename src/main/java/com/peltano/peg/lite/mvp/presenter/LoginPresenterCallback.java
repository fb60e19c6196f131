/*
 * Implements RequestPermission with three empty methods, so whatever calls them causes no action
 * and the presenter is never read.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.jess.arms.utils.PermissionUtil.RequestPermission;

import java.util.List;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 登录页的回调类，各方法均为空实现
 */
class LoginPresenterCallback implements RequestPermission {
    final LoginActivityPresenter presenter;

    LoginPresenterCallback(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(List<String> permissions) {

    }

    @Override
    public void b(List<String> permissions) {

    }

    @Override
    public void a() {

    }
}
