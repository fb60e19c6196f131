/*
 * Fills the countdown contract's model role within an activity scope and sends no requests; the
 * injected Gson and Application are kept until onDestroy, which clears both after the base class.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.CountdownContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class JetLagModeOpenModel extends BaseModel implements CountdownContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public JetLagModeOpenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
