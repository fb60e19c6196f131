/*
 * Fills the screen contract's model role within an activity scope and sends no requests; it holds
 * the injected Gson and Application only until onDestroy clears them after the base teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OtaProgressModel extends BaseModel implements ScreenContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public OtaProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
