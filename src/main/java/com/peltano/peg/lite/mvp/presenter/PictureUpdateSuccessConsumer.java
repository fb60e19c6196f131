/*
 * Success consumer for a picture update: it passes the picture value of each emitted
 * UserPictureInfo to the presenter's view to show as the avatar.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.UserPictureInfo;

import io.reactivex.functions.Consumer;

class PictureUpdateSuccessConsumer implements Consumer<UserPictureInfo> {

    final UserInfoPresenter presenter;
    PictureUpdateSuccessConsumer(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(UserPictureInfo userPictureInfo) throws Exception {
        onPictureUpdated(userPictureInfo);
    }

    public void onPictureUpdated(UserPictureInfo pictureInfo) throws Exception{
        com.b.a.k.c("更新用户头像成功", new Object[0]);

        // The view is read from the presenter on every call, not captured at construction.
        presenter.mRootView.showAvatar(pictureInfo.getPicture());
    }
}
