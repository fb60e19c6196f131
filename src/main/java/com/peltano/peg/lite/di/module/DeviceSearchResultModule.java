/*
 * Supplies the device list adapter and model for injection. A request for BluetoothContract.Model
 * is served by DeviceSearchResultFragmentModel, and the adapter is built here.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.peltano.peg.lite.mvp.model.DeviceSearchResultFragmentModel;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.peltano.peg.lite.mvp.ui.adapter.DeviceAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 传入@Module 是为了让@Component 在构建对象时能够区分标注了@Provides 注解的方法归属于哪一个module
 */
@Module
public abstract class DeviceSearchResultModule {

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    static BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder> provideAdapter() {
        // Builds a DeviceAdapter on the device_list_item row layout, passing null as its second
        // argument; the fragment scope keeps one adapter per scoped component.
        return new DeviceAdapter(R.layout.device_list_item, null);
    }

    /**
     * Abstract binding with no body: the container supplies the DeviceSearchResultFragmentModel it
     * builds wherever BluetoothContract.Model is asked for.
     */
    @Binds
    abstract BluetoothContract.Model bindModel(DeviceSearchResultFragmentModel model);
}
