package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import java.util.List;

/**
 * a (camera and storage granted) opens the camera; both list callbacks ignore the denied list and show the same gallery
 * explanation text.
 */
class GalleryPermissionGrantListener implements com.jess.arms.utils.PermissionUtil.RequestPermission {
    final UserInfoPresenter presenter;
    GalleryPermissionGrantListener(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a() {
        presenter.mRootView.openCamera();
    }

    @Override
    public void a(List<String> deniedPermissions) {
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, com.jess.arms.utils.ArmsUtils.getString(presenter.application,R.string.access_gallery_explain));
    }

    @Override
    public void b(List<String> deniedPermissions) {
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, com.jess.arms.utils.ArmsUtils.getString(presenter.application,R.string.access_gallery_explain));
    }
}
