/*
 * Pairs a view that only toggles its visibility with a model that saves a UserInfoBase and emits a
 * BaseResponse.
 */
package com.peltano.peg.lite.mvp.contract;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserSettingContract {

    interface View2 extends IView {
        void setVisible(boolean visible);

    }

    interface Model extends IModel {
        Observable<BaseResponse> saveUserInfo(UserInfoBase userInfoBase);
    }
}
