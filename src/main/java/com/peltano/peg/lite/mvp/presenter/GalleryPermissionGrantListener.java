package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.UploadPictureContract;

import java.util.List;

/**
 * a shows the loading state; both list callbacks ignore the denied list and show the same gallery
 * explanation text.
 */
class GalleryPermissionGrantListener implements com.jess.arms.c.i.a_2 {
    final UserInfoPresenter presenter;
    GalleryPermissionGrantListener(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a() {
        ((UploadPictureContract.View2)presenter.rootView).showLoading();
    }

    @Override
    public void a(List<String> deniedPermissions) {
        com.jess.arms.c.a_2.d(presenter.application, com.jess.arms.c.a_2.d(presenter.application,R.string.access_gallery_explain));
    }

    @Override
    public void b(List<String> deniedPermissions) {
        com.jess.arms.c.a_2.d(presenter.application, com.jess.arms.c.a_2.d(presenter.application,R.string.access_gallery_explain));
    }
}
