/*
 * Connects UserActivity to its pager callbacks. a() asks UserPresenter to load users with argument
 * false. b() returns activity.loadMoreEnabled as it stands at call time. c() always returns false.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.UserPresenter;
import com.paginate.Paginate;

class UserPaginateCallbacks implements Paginate.a_2 {

    final UserActivity activity;

    UserPaginateCallbacks(UserActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        ((UserPresenter) activity.mPresenter).loadUsers(false);
    }

    @Override
    public boolean b() {
        return activity.loadMoreEnabled;
    }

    @Override
    public boolean c() {
        return false;
    }
}
