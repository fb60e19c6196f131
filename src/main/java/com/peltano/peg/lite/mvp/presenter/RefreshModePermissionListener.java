package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.jess.arms.c.a_2;

import java.util.List;

class RefreshModePermissionListener implements com.jess.arms.c.i.a_2 {
    final RefreshModePresenter presenter;

    RefreshModePermissionListener(RefreshModePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * This a() override continues straight to checkConnection.
     */
    @Override public void a() {
        presenter.checkConnection();
    }

    /**
     * Both list overloads ignore their list and make the same a_2.d call with
     * R.string.requisite_permiss_remind. Change them together.
     */
    @Override public void a(List<String> deniedPermission) {
        a_2.d(presenter.application, a_2.d(presenter.application, R.string.requisite_permiss_remind));
    }

    @Override public void b(List<String> subPermission) {
        a_2.d(presenter.application, a_2.d(presenter.application, R.string.requisite_permiss_remind));
    }

}
