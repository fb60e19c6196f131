/*
 * Dagger module binding GlassBindContract.Model to DeviceAuthorModel, so injection sites asking
 * for the interface get that model.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.peltano.peg.lite.mvp.model.DeviceAuthorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceAuthorModule {
    @Binds
    abstract GlassBindContract.Model bindAuthorModel(DeviceAuthorModel model);
}
