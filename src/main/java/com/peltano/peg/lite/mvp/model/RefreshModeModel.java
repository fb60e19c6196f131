/*
 * Fragment-scoped model for FragmentContract that defines no requests of its own; it only holds
 * the injected Gson and Application and drops both, after the base cleanup, when onDestroy runs.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class RefreshModeModel extends BaseModel implements FragmentContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RefreshModeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
