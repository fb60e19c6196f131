/*
 * Fills the empty-view contract's model role without any requests of its own; it keeps only the
 * injected Gson and Application, and onDestroy sets both to null after the base teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.EmptyViewContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FaqModel extends BaseModel implements EmptyViewContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FaqModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
