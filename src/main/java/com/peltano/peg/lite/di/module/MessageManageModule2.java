/*
 * Supplies the message list adapter and model for injection. MessageListContract.Model is served
 * by DeviceMessageModel, and the adapter is built in a static method so no module instance is
 * needed.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.MessageListContract;
import com.peltano.peg.lite.mvp.model.DeviceMessageModel;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.ui.adapter.MessageManageAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * 传入@Module 是为了让@Component 在构建对象时能够区分标注了@Provides 注解的方法归属于哪一个module
 */
@Module
public abstract class MessageManageModule2 {

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        // Builds a MessageManageAdapter on the message_manage_item row layout, passing null as its
        // second argument; the activity scope shares one adapter per scoped component.
        return new MessageManageAdapter(R.layout.message_manage_item, null);
    }

    @Binds
    abstract MessageListContract.Model bindModel(DeviceMessageModel model);
}
