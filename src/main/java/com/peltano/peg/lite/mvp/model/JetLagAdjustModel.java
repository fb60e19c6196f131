/*
 * Fills the switch contract's model role for one fragment and sends no requests; it only holds the
 * injected Gson and Application, and onDestroy sets them to null after base teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SwitchContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class JetLagAdjustModel extends BaseModel implements SwitchContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public JetLagAdjustModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
