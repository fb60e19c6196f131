/*
 * Fetches users from GithubApi by passing lastIdQueried and PAGE_SIZE to listUsers, then hands the
 * request stream and the update flag to UserListFunction. It also writes a debug log on the
 * lifecycle pause event.
 */
package com.peltano.peg.lite.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.peltano.peg.lite.mvp.contract.UserListContract;
import com.peltano.peg.lite.mvp.model.api.service.GithubApi;
import com.peltano.peg.lite.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class UserModel extends BaseModel implements UserListContract.Model {
    public static final int PAGE_SIZE = 10;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // Observable.just wraps the Observable that listUsers returns, so flatMap receives that
        // inner stream and UserListFunction decides what to emit; update goes to the function, not
        // to the request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GithubApi.class)
                .listUsers(lastIdQueried, PAGE_SIZE))
                .flatMap(new UserListFunction(this, lastIdQueried, update));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Runs on ON_PAUSE of the observed lifecycle and only writes a debug log.
        Timber.d("Release Resource");
    }
}
