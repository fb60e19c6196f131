/*
 * Pairs a view with a model that sends an UpdateInfo and emits LoginData. The view shows a
 * birthday, an error or a result as text and supplies its Activity.
 */
package com.peltano.peg.lite.mvp.contract;

import android.app.Activity;

import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UpdateContract {

    interface View2 extends IView {
        Activity getActivity();

        void showBirthday(String message);

        void showError(String message);

        void showResult(String message);
    }

    interface Model extends IModel {
        /**
         * The update emits LoginData rather than a BaseResponse.
         */
        Observable<LoginData> updateInfo(UpdateInfo updateInfo);
    }
}
