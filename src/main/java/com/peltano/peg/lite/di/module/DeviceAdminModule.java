/*
 * Dagger module binding DeleteBindContract.Model to DeviceAdminModel; the implementation must
 * itself be injectable for the graph to compile.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.peltano.peg.lite.mvp.model.DeviceAdminModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceAdminModule {
    @Binds
    abstract DeleteBindContract.Model bindAdminModel(DeviceAdminModel model);
}
