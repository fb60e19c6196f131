/*
 * Activity-scoped model for NullContract without request methods; it only holds the injected Gson
 * and Application and releases both in onDestroy after super.onDestroy.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.NullContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SleepQuestResultModel extends BaseModel implements NullContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepQuestResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
