/*
 * Permission callback for the user list. a() goes ahead with fetchUsers using the refresh flag
 * given at construction. Both list callbacks show a message and close the view, without reading
 * which permissions were denied.
 */
package com.peltano.peg.lite.mvp.presenter;


import java.util.List;

class UserPermissionListener implements com.jess.arms.utils.PermissionUtil.RequestPermission {

    final UserPresenter presenter;
    /**
     * Stored so that a() passes on the same refresh value the request was made with.
     */
    final boolean refresh;
    UserPermissionListener(UserPresenter presenter, boolean refresh){
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void a() {
        presenter.fetchUsers(refresh);
    }

    @Override
    public void a(List<String> deniedPermissions) {
        //拒绝权限回调,这里进行 UI逻辑处理
        presenter.mRootView.showMessage("Request permissions failure");
        presenter.mRootView.killMyself();
    }

    @Override
    public void b(List<String> deniedPermissions) {
        //权限被彻底拒绝回调,已勾选不再询问,这里进行 UI逻辑处理
        presenter.mRootView.showMessage("Need to go to the settings");
        presenter.mRootView.killMyself();
    }
}
