/*
 * Takes an Observable of fetched users and passes it to cacheUsers on the JetLagCacheApi cache
 * service from UserModel's repository manager, with pageIndex wrapped in aa and refresh wrapped in
 * ag. It then emits the List<User> cast from each reply's a(). Because apply returns an
 * ObservableSource, the function suits a flatMap-style operator.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.cache.JetLagCacheApi;
import com.peltano.peg.lite.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.aa;
import io.rx_cache2.ag;

import java.util.List;

class UserListFunction implements Function {

    final boolean refresh;
    final int pageIndex;
    final UserModel userModel;

    UserListFunction(final UserModel userModel, final int pageIndex, boolean refresh) {
        this.pageIndex = pageIndex;
        this.userModel = userModel;
        this.refresh = refresh;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return loadUserList((Observable<List<User>>) o);
    }

    /**
     * pageIndex and refresh are fixed when the function is built, so each page or refresh choice
     * needs its own instance.
     */
    public ObservableSource<List<User>> loadUserList(@NonNull Observable<List<User>> oUsers) throws Exception {
        return userModel.mRepositoryManager.obtainCacheService(JetLagCacheApi.class)
                .cacheUsers(oUsers, new aa(pageIndex), new ag(refresh))
                .map(usersReply -> (List<User>) usersReply.a());
    }
}
