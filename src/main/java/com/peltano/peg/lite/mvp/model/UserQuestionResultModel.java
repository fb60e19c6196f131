/*
 * Implements EventContract.Model with no data methods of its own. It receives the repository
 * manager, Gson and Application through injection, and in onDestroy it runs the base cleanup
 * before dropping its Gson and Application references.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.EventContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserQuestionResultModel extends BaseModel implements EventContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserQuestionResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
