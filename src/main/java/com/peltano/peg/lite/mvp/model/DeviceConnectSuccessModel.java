/*
 * Implements the refresh contract's model with no request methods. It only holds the injected
 * Application and Gson until onDestroy clears them.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.RefreshContract;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@com.jess.arms.di.scope.FragmentScope
public class DeviceConnectSuccessModel extends BaseModel implements
        RefreshContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public DeviceConnectSuccessModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        // Passes the repository manager to BaseModel, which keeps it for service lookups, although
        // this class makes none.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
