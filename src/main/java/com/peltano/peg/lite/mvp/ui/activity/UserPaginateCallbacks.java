package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.UserPresenter;
import com.paginate.b_2;

/**
 * Method a requests more users with loadUsers(false). b reports loadMoreEnabled, and c always
 * reports false.
 */
class UserPaginateCallbacks implements b_2.a_2 {

    final UserActivity activity;

    UserPaginateCallbacks(UserActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
        ((UserPresenter) activity.k_3).loadUsers(false);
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
