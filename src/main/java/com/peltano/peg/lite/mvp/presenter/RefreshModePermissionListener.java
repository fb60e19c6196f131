/*
 * Routes the outcomes of a permission request for the refresh mode presenter. The no-argument
 * callback goes on to checkConnection, and both list callbacks show the same reminder toast from a
 * string resource.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

class RefreshModePermissionListener implements com.jess.arms.utils.PermissionUtil.RequestPermission {
    final RefreshModePresenter presenter;

    RefreshModePermissionListener(RefreshModePresenter presenter) {
        this.presenter = presenter;
    }


    @Override public void a() {
        presenter.checkConnection();
    }

    /**
     * The list is not read, so the toast text is the same whichever permissions it holds.
     */
    @Override public void a(List<String> deniedPermission) {
        ArmsUtils.makeText(presenter.application, ArmsUtils.getString(presenter.application, R.string.requisite_permiss_remind));
    }

    @Override public void b(List<String> subPermission) {
        ArmsUtils.makeText(presenter.application, ArmsUtils.getString(presenter.application, R.string.requisite_permiss_remind));
    }

}
