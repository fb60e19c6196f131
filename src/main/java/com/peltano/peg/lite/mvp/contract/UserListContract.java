/*
 * Declares a paged user-list view with loading, load-more start and end, RxPermissions and an
 * Activity, and a model that fetches users.
 */
package com.peltano.peg.lite.mvp.contract;

import android.app.Activity;

import com.peltano.peg.lite.mvp.model.entity.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface UserListContract {

    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        RxPermissions getPermissions();

        Activity getActivity();

        void startLoadMore();

        void endLoadMore();

    }

    interface Model extends IModel {
        /**
         * Takes the last queried id as an int and an update flag, and emits a List of User.
         */
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
