/*
 * Dagger module for an activity-scoped graph that supplies the MessageData list adapter and binds
 * MessageReadContract.Model to QuestionMessageModel. The adapter uses the same
 * MessageManageAdapter class and message_manage_item layout as MessageManageModule.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.peltano.peg.lite.mvp.model.QuestionMessageModel;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.ui.adapter.MessageManageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class QuestionMessageModule {

    /**
     * Activity scope gives one adapter per component instance; it starts with no list data.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        return new MessageManageAdapter(R.layout.message_manage_item, null);
    }

    @Binds
    abstract MessageReadContract.Model bindPresenter(QuestionMessageModel model);
}
