/*
 * Activity-scoped model for ActionContract with no request methods; its only behaviour is holding
 * the injected Gson and Application and nulling them in onDestroy after super.onDestroy.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class RefreshModeOpenModel extends BaseModel implements ActionContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RefreshModeOpenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
