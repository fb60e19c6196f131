/*
 * Fragment-scoped model for OpaqueContract that defines no requests; it holds the injected Gson
 * and Application until onDestroy, which nulls both after the base cleanup.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.OpaqueContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TimeToAdjustModel extends BaseModel implements OpaqueContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TimeToAdjustModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
