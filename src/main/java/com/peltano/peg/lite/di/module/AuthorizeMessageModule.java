/*
 * Dagger module for an activity-scoped graph that supplies the MessageData list adapter, built on
 * the authorize_message_item layout, and binds MessageActionContract.Model to
 * AuthorizeMessageModel so consumers of that interface receive that model.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.AuthorizeMessageModel;
import com.peltano.peg.lite.mvp.model.entity.MessageData;
import com.peltano.peg.lite.mvp.ui.adapter.AuthorizeMessageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AuthorizeMessageModule {

    /**
     * Activity scope gives one adapter per component instance; it starts with no list data passed
     * in.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter<MessageData, BaseViewHolder> provideAdapter() {
        return new AuthorizeMessageAdapter(R.layout.authorize_message_item, null);
    }

    @Binds
    abstract MessageActionContract.Model bindPresenter(AuthorizeMessageModel model);
}
