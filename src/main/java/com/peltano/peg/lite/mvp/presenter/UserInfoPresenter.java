/*
 * Handles profile updates, avatar upload after cropping, logout and two permission requests.
 * Network calls go through the model with RxSchedulers.schedulersTransformer, report to paired
 * success and error consumers, and are registered with addDispose. handleAvatarCrop resolves the
 * cropped image's paths and, when the image cannot be decoded, hands off to CacheClearConsumer
 * after one second. Otherwise it saves a copy and passes it to uploadAvatar.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.b.a.k;
import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.FileUtils;
import com.peltano.peg.lite.app.ble.ImageHelper;
import com.peltano.peg.lite.app.ble.PushTagUtils;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.event.LogoutEvent;
import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class UserInfoPresenter extends BasePresenter<UploadPictureContract.Model, UploadPictureContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject com.jess.arms.integration.AppManager appManager;
    @Inject RxPermissions rxPermissions;

    @Inject
    public UserInfoPresenter(UploadPictureContract.Model model, UploadPictureContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void upgradeApp(UpdateInfo updateInfo) {
        // updateInfo is sent as given; unlike uploadAvatar, there is no userid check here.
        addDispose(mModel.updateInfo(updateInfo)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new UserInfoUpdateSuccessConsumer(this), new UserInfoUpdateErrorConsumer(this)));
    }

    public void logout() {
        // The stored address is checked before clearShareData, because clearing first would erase
        // it and skip the push-tag removal and the BleManager teardown.
        if(!TextUtils.isEmpty(DataHelper.getStringSF(application, "glass_mac_address"))) {
            PushTagUtils.removeGlassUserTag(application);
            BleManager.getInstance().destroy();
        }
        DataHelper.clearShareData(application);
        // The view closes itself before LogoutEvent is posted with loggedOut set to true.
        mRootView.killMyself();
        EventBus.getDefault().post(new LogoutEvent().setLoggedOut(true));
    }

    public void requestCameraPermission() {
        // Both permission requests share the injected rxPermissions and errorHandler, and their
        // outcomes go to listener classes that receive this presenter.
        PermissionUtil.b(new GalleryPermissionGrantListener(this), rxPermissions, errorHandler);
    }

    public void requestStoragePermission() {
        PermissionUtil.a(new GalleryPermissionRejectListener(this), rxPermissions, errorHandler);
    }


    public void handleAvatarCrop(Uri uri) {
        ImageHelper imageHelper = new ImageHelper();
        // Two paths come from the same uri. The first decides whether to continue and is the one
        // decoded; the second is the one copied or handed to CacheClearConsumer.
        String path_to_transform = imageHelper.getPathFromUri(uri);
        String path = FileUtils.getRealPathFromUri(application, uri);
        k.a((Object) ("获取到头像裁剪后的(转换前)path = "+path_to_transform));

        k.a((Object) ("获取到头像裁剪后真实的(转换后)path = "+path));
        if(!TextUtils.isEmpty(path_to_transform)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path_to_transform);
            // When decoding fails, the one-second timer runs on the io scheduler and passes the
            // helper and the second path to CacheClearConsumer instead of uploading now.
            if(bitmap==null){
                // 1秒后再处理裁剪结果
                addDispose(Observable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new CacheClearConsumer(this, imageHelper, path)));
            }else{
                String newPath = imageHelper.saveCopy(path); // 对裁剪后的照片用流再存储了一遍得到的path
                k.a((Object) ("对裁剪后的照片用流再存储了一遍得到的path =  "+newPath));
                // An empty copy path skips the upload silently.
                if(!TextUtils.isEmpty(newPath)) {
                    uploadAvatar(new File(newPath));
                }
            }
        }
    }

    void uploadAvatar(File image) {
        // Without a stored userid nothing is uploaded and neither consumer runs.
        if(!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            String userId = DataHelper.getStringSF(application, "userid");
            addDispose(mModel.uploadPicture(image, userId)
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new PictureUpdateSuccessConsumer(this), new PictureUpdateErrorConsumer(this)));
        }
    }
}
