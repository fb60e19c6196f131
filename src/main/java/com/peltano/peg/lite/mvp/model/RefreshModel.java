/*
 * Fragment-scoped model for BlankContract that sends no requests; onDestroy runs the base cleanup
 * and then clears the injected Gson and Application references.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class RefreshModel extends BaseModel implements BlankContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RefreshModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
