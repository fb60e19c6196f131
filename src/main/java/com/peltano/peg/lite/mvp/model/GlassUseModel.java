/*
 * Acts as the model behind the simple contract and sends no requests; it holds the injected Gson
 * and Application only until onDestroy, which clears them after the base class finishes.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SimpleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GlassUseModel extends BaseModel implements SimpleContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public GlassUseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
