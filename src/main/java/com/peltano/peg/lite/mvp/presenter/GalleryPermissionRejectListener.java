package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import java.util.List;

/**
 * a (storage granted) opens the album; both list callbacks show the gallery explanation text, and only b
 * also writes a log entry. The denied list is never read.
 */
class GalleryPermissionRejectListener implements com.jess.arms.utils.PermissionUtil.RequestPermission {
    final UserInfoPresenter presenter;
    GalleryPermissionRejectListener(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a() {
        presenter.mRootView.openAlbum();
    }

    @Override
    public void a(List<String> deniedPermissions) {
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, com.jess.arms.utils.ArmsUtils.getString(presenter.application,R.string.access_gallery_explain));
    }

    @Override
    public void b(List<String> deniedPermissions) {
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, com.jess.arms.utils.ArmsUtils.getString(presenter.application,R.string.access_gallery_explain));
        com.b.a.k.a((Object) "请求被拒绝了");
    }
}
