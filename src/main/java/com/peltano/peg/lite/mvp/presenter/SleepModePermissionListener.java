/*
 * Receives permission request results for SleepModePresenter. When permission is granted, it moves
 * on to checkGlassConnection. When permission is denied or permanently denied, it shows the
 * requisite_permiss_remind string through ArmsUtils.makeText, using the presenter's application.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import java.util.List;

class SleepModePermissionListener implements com.jess.arms.utils.PermissionUtil.RequestPermission {


    final SleepModePresenter presenter;

    SleepModePermissionListener(SleepModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
        // 权限请求成功

        presenter.checkGlassConnection();

    }

    @Override
    public void a(List<String> deniedPermissions) {
        // 权限请求失败
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, com.jess.arms.utils.ArmsUtils.getString(presenter.application, R.string.requisite_permiss_remind));
    }

    /**
     * Permanent denial gets the same reminder as an ordinary denial; the listener treats both
     * cases alike.
     */
    @Override
    public void b(List<String> deniedForeverPermissions) {
        // 权限请求永久拒绝
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, com.jess.arms.utils.ArmsUtils.getString(presenter.application, R.string.requisite_permiss_remind));
    }
}
