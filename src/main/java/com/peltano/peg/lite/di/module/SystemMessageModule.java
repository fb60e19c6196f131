/*
 * Dagger module for an activity-scoped graph that supplies the MessageData list adapter, built as
 * a SystemMessageAdapter on the shared message_manage_item layout, and binds MessageContract.Model
 * to SystemMessageModel.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.peltano.peg.lite.mvp.model.SystemMessageModel;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.ui.adapter.SystemMessageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SystemMessageModule {

    /**
     * Activity scope gives one adapter per component instance; it is created with no initial list
     * data.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        return new SystemMessageAdapter(R.layout.message_manage_item, null);
    }

    @Binds
    abstract MessageContract.Model bindPresenter(SystemMessageModel model);
}
