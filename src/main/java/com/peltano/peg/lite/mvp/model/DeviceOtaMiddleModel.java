/*
 * Makes no network calls of its own and only fills the DFU upgrade contract's model role: the
 * constructor takes the repository manager, Gson and Application arrive by field injection, and
 * onDestroy releases both.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DeviceOtaMiddleModel extends BaseModel implements DfuUpgradeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DeviceOtaMiddleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
