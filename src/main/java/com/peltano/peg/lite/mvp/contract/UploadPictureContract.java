/*
 * Supports changing a user picture. The view opens the album or camera, shows the avatar from a
 * path, shows loading and messages, and finishes. The model uploads a File under a category name
 * and updates user info.
 */
package com.peltano.peg.lite.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.peltano.peg.lite.mvp.model.entity.UserPictureInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface UploadPictureContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void finishView();

        void openAlbum();

        void openCamera();

        void showAvatar(String picturePath);

        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        /**
         * The upload emits UserPictureInfo, while updateInfo emits LoginData; they are separate
         * calls.
         */
        Observable<UserPictureInfo> uploadPicture(File file, String categoryName);
        Observable<LoginData> updateInfo(UpdateInfo updateInfo);
    }
}
