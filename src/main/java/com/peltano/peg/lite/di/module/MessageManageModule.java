/*
 * Dagger module for an activity-scoped graph that supplies the MessageData list adapter, built as
 * a MessageManageAdapter on the message_manage_item layout, and binds MessageListContract2.Model
 * to MessageManageModel.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.peltano.peg.lite.mvp.model.MessageManageModel;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.ui.adapter.MessageManageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MessageManageModule {

    /**
     * Activity scope gives one adapter per component instance; it is created with no initial list
     * data.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        return new MessageManageAdapter(R.layout.message_manage_item, null);
    }

    @Binds
    abstract MessageListContract2.Model bindPresenter(MessageManageModel model);
}
