/*
 * Activity-scoped model for TaskContract that sends no requests; onDestroy calls the base cleanup
 * and then clears the injected Gson and Application fields.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.TaskContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SleepModeOpenModel extends BaseModel implements TaskContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepModeOpenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
