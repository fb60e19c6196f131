/*
 * Fills the Bluetooth contract's model role with no request methods; it is fragment-scoped, so one
 * instance lives per fragment component, and onDestroy drops the injected Gson and Application
 * after the base class tears down.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DeviceSearchResultFragmentModel extends BaseModel implements BluetoothContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DeviceSearchResultFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
