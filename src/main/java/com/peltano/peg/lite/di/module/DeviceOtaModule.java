/*
 * Maps DfuUpgradeContract.Model to DeviceOtaMiddleModel, so each request for that interface is
 * served by the DeviceOtaMiddleModel the container builds.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;
import com.peltano.peg.lite.mvp.model.DeviceOtaMiddleModel;

import dagger.Binds;
import dagger.Module;

/**
 * 传入@Module 是为了让@Component 在构建对象时能够区分标注了@Provides 注解的方法归属于哪一个module
 */
@Module
public abstract class DeviceOtaModule {

    @Binds
    abstract DfuUpgradeContract.Model bindModel(DeviceOtaMiddleModel model);
}
