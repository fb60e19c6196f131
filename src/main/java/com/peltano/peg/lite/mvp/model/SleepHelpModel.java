/*
 * Fragment-scoped model for PlainContract with no request methods; it keeps the injected Gson and
 * Application only until onDestroy, which nulls both after the base cleanup.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.PlainContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SleepHelpModel extends BaseModel implements PlainContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
