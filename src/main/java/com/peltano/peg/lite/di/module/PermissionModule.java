/*
 * Dagger module carrying the upload-picture view given at construction; it exposes that view, an
 * RxPermissions built from the view's activity, and UserInfoModel as UploadPictureContract.Model,
 * each under the activity scope.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.UploadPictureContract;
import com.peltano.peg.lite.mvp.model.UserInfoModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionModule {
    private UploadPictureContract.View2 view;

    public PermissionModule(UploadPictureContract.View2 view){
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UploadPictureContract.View2 provideView(){
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    RxPermissions provideRxPermissions(UploadPictureContract.View2 view){
        // A new RxPermissions is constructed from the injected view's activity on each call.
        return new RxPermissions(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    UploadPictureContract.Model provideModel(UserInfoModel model){
        return model;
    }


}
